package E

import kotlin.jvm.internal.Lambda

/** Merged click lambdas over one callback, switching on kind: 10 a sheet's dismiss action (the callback runs, the
 *  action is handled: true), 25 the profile row's click, handed on to onProfileClick. */
class f_2(
    @JvmField val kind: Int,
    @JvmField val callback: Any?,
) : Lambda<Any?>(0), () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        10 -> {
            (callback as () -> Any?).invoke()
            true
        }
        else -> (callback as () -> Unit).invoke()
    }
}
