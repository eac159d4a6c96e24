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
            else -> (state as androidx.compose.runtime.MutableState<Any?>).value = p1
        }
    }
}
