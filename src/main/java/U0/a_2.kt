package U0

import kotlin.jvm.internal.Lambda

/** Merged one-argument lambdas, switching on kind: 28 passes the survey question shown and its answer to the card's
 *  onSubmit(question, answer). */
class a_2(
    @JvmField val kind: Int,
    @JvmField val callback: Any?,
    @JvmField val value: Any?,
) : Lambda<Unit>(1), (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            else -> (callback as Function2<Any?, Any?, Unit>).invoke(value, p1)
        }
    }
}
