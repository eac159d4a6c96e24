package callbacks

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import coil3.compose.AsyncImagePainter

/**
 * A callback over a state. [kind] 11: an image's load state; a loaded image keeps its memory-cache key in the state,
 * so the next request reads the cached image. [kind] 24: a list's content, the state's items one row each.
 */
@Suppress("UNCHECKED_CAST")
class StateCallback(val state: MutableState<*>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            11 -> if (p1 is AsyncImagePainter.State.Success) {
                (state as MutableState<String?>).value = p1.result.memoryCacheKey?.key
            }
            else -> {
                val items = state.value as? List<*> ?: emptyList<Any?>()
                (p1 as LazyListScope).items(items.size) { index -> Text(items[index].toString()) }
            }
        }
    }
}
