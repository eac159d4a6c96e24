package app.nav2

import E6.F_2
import E6.Y
import E6.b_3
import H6.l
import H6.m_2

/** Tells whether a destination's id is absent from the controller's map; both kinds do the same check. */
class DestinationFilter(
    val controller: m_2,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Returns true when the destination's id is not yet a key in the controller's map.
     */
    override fun invoke(arg: Any?): Any? {
        val destination = arg as F_2
        return when (kind) {
            0 -> !controller.l.containsKey(destination.Y.b_3)
            else -> !controller.l.containsKey(destination.Y.b_3)
        }
    }
}
