package mc

import kotlin.jvm.internal.Lambda

/** Merged one-argument lambdas over a callback, switching on kind: 17, 18, 19 hand a survey question's answer
 *  (thumbs, scale, text) to the card's onSubmit. */
class a_2(
    @JvmField val callback: Any?,
    @JvmField val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            else -> (callback as Function1<Any?, Unit>).invoke(p1)
        }
    }
}
