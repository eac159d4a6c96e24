package pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State

/** A pager's current page and the page it should settle on. */
class PageTracker(private val pager: PagerState, val targetPage: State<Int>) {
    fun currentPage() = pager.currentPage
}
