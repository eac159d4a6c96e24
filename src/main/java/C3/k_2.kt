package C3

import kotlin.jvm.internal.Lambda

/** Merged one-argument lambdas over a state, switching on kind: 21 writes a survey text question's new text into
 *  the remembered answer. */
class k_2(
    @JvmField val state: Any?,
    @JvmField val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            17 -> delta((p1 as Number).toFloat())
            else -> (state as androidx.compose.runtime.MutableState<Any?>).value = p1
        }
    }

    /** Kind 17: a scroll delta handed to the current consumer in [state] (a State of a (Float) -> Float); returns the part used. */
    @Suppress("UNCHECKED_CAST")
    fun delta(value: Float): Float =
        (((state as androidx.compose.runtime.State<Any?>).value as (Any?) -> Any?)(value) as Number).toFloat()
}
