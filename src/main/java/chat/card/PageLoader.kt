package chat.card

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

// The lazy list's state under the names PageLoadContinuation.kt uses (guess from its calls: a layout with a page count
// and visible pages with offsets, a scroll run under a MutatePriority, a scroll to a page at an offset).
typealias PageLoader = LazyListState
typealias PageRange = LazyListItemInfo

fun PageLoader.currentLayout(): LazyListLayoutInfo = layoutInfo

val LazyListLayoutInfo.pageCount: Int get() = totalItemsCount

val LazyListLayoutInfo.pages: List<LazyListItemInfo> get() = visibleItemsInfo

suspend fun PageLoader.runWith(priority: androidx.compose.foundation.MutatePriority, block: suspend ScrollScope.() -> Unit) =
    scroll(priority, block)

/** Scrolls until the page [index] starts [offset] pixels into the viewport, or by a viewport while it isn't laid out. */
fun PageLoader.loadPageBlock(index: Int, offset: Int): suspend ScrollScope.() -> Unit = {
    val layout = layoutInfo
    val page = layout.visibleItemsInfo.firstOrNull { it.index == index }
    scrollBy(((page?.offset ?: layout.viewportEndOffset) - offset).toFloat())
}

suspend fun PageLoader.showPage(index: Int, offset: Int) = scrollToItem(index, offset)
