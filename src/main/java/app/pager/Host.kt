package app.pager

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.pager.PagerState

/** The pager host a resumed route scrolls: Compose's PagerState, and its scroll as a scrollable state. */
class Host(val state: PagerState) {
    val scroll: Scroll get() = Scroll(state)

    class Scroll(private val state: ScrollableState) {
        fun isInProgress(): Boolean = state.isScrollInProgress
    }

    companion object {
        /** Jumps to [index] without animation. */
        suspend fun scrollTo(host: Host, index: Int) {
            host.state.scrollToPage(index)
        }

        /** Animates to [index] with the pager's own animation. */
        suspend fun animateTo(host: Host, index: Int) {
            host.state.animateScrollToPage(index)
        }

        /** Animates to [index] with [spec]. */
        suspend fun animateTo(host: Host, index: Int, spec: AnimationSpec<Float>) {
            host.state.animateScrollToPage(index, animationSpec = spec)
        }
    }
}
