package D

import androidx.compose.foundation.lazy.LazyListState

/**
 * Merged no-argument lambdas over one captured value, switching on kind: 1 reads a lazy list's first visible item
 * index (the date picker's snapshot of its month list, app/render/FlowCollectBlock.kt).
 */
class r_2(@JvmField val capture: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> (capture as LazyListState).firstVisibleItemIndex
    }
}
