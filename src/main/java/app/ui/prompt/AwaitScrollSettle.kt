package app.ui.prompt

import androidx.compose.foundation.gestures.scrollBy
import app.collapsingheader.CollapsingHeaderState
import app.grok.imagine.MediaGenState

class AwaitScrollSettle(
    val state: MediaGenState,
    val scrollController: CollapsingHeaderState,
) {
    suspend operator fun invoke() {
        // Only acts while a prompt feed group is being edited.
        if (state.editingPromptFeedGroupId != null) {
            if (scrollController.isScrollable) {
                // A max height of 300 with a current height of 120 scrolls by 180; equal values
                // scroll by zero.
                scrollController.scrollBy((scrollController.getMaxHeight() - scrollController.heightState.intValue).toFloat())
            }
        }
    }
}
