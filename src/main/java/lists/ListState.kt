package lists

import androidx.compose.foundation.lazy.LazyListState
import runtime.SystemPromptId

// A lazy list's state as SwitchedActionLambda kind 0 reads it (the item nearest the viewport's centre): over Compose's
// LazyListState, its layout (the viewport's offsets and the visible items) and its scroll position's index.

class ListState(@JvmField val state: LazyListState) {
    @JvmField val scrollPosition = ScrollPosition(state)

    fun layoutInfo(): ListLayoutInfo = state.layoutInfo.let { info ->
        ListLayoutInfo(info.viewportStartOffset, info.viewportEndOffset, info.visibleItemsInfo.map { ListItemInfo(it.index, it.offset, it.size) })
    }

    /** The scroll position: [indexState] the first visible item's index. */
    class ScrollPosition(state: LazyListState) {
        @JvmField val indexState: Any = SystemPromptId { state.firstVisibleItemIndex }
    }
}

class ListLayoutInfo(
    @JvmField val viewportStartOffset: Int,
    @JvmField val viewportEndOffset: Int,
    @JvmField val visibleItemsInfo: List<ListItemInfo>,
)

class ListItemInfo(@JvmField val index: Int, @JvmField val offset: Int, @JvmField val size: Int)
