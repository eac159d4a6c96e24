package app.nav2

import E6.z_2
import E6.c

/** Tells whether a key is missing from the source's keys; both kinds do the same check. */
class KeyFilter(
    val source: z_2,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Returns true when the key is absent. source.c() is read again on every call.
     */
    override fun invoke(arg: Any?): Any? {
        val key = arg as String
        return when (kind) {
            0 -> !source.c().contains(key)
            else -> !source.c().contains(key)
        }
    }
}
