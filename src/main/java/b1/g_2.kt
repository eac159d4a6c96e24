package b1

import kotlin.jvm.internal.Lambda

/** Merged click lambdas capturing a callback and a value, switching on kind: 28 and 29 answer a survey question with
 *  the option tapped (thumbs, scale). */
class g_2(
    @JvmField val kind: Int,
    @JvmField val callback: Any?,
    @JvmField val value: Any?,
) : Lambda<Unit>(0), () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            else -> (callback as Function1<Any?, Unit>).invoke(value)
        }
    }
}
