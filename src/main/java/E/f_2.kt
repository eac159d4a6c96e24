package E

import kotlin.jvm.internal.Lambda

/** Merged click lambdas over one callback, switching on kind: 25 the profile row's click, handed on to
 *  onProfileClick. */
class f_2(
    @JvmField val kind: Int,
    @JvmField val callback: Any?,
) : Lambda<Unit>(0), () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            else -> (callback as () -> Unit).invoke()
        }
    }
}
