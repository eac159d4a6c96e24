/*
 * Suspend effect that animates the pager to the page in pageIndex; the State is read once per
 * call, so later changes need another call.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class ScrollToPageEffect(val pagerState: PagerState, val pageIndex: State<Int>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(pageIndex.value)
    }
}
