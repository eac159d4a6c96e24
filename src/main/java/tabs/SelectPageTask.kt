package tabs

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.pager.PagerState
import callbacks.IndexCallback
import kotlinx.coroutines.CoroutineScope

/** Scrolls the pager to the tab's page with [transition], then tells [callback] the page (a tab's click). */
class SelectPageTask(
    private val pagerState: PagerState,
    private val index: Int,
    private val callback: IndexCallback,
    private val transition: AnimationSpec<Float>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(index, animationSpec = transition)
        callback.onIndex(index)
    }
}
