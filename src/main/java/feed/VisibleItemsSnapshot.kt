package feed

import androidx.compose.foundation.lazy.grid.LazyGridState

/** A snapshot read of the image feed grid (R8 merged the reads under one class; [kind] 2 reads the visible items' info). */
class VisibleItemsSnapshot(val state: LazyGridState, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.layoutInfo.visibleItemsInfo
}
