package app.component

import app.grok.imagine.ImagineEffect
import app.tasks2.ScheduleState
import app.video.model.FeedbackSheetState
import app.video.model.MediaShareSheetState
import app.video.model.MediaShareSheetStateHidden
import app.video.model.ShareDestination
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The image feed's component as StateEventCollector2 collects into it: its state (the share sheet, the feedback
 * sheet, the feed's items) and the one-shot effects it sends to its screen. Written from the collector's calls.
 */
class DefaultGrokImageFeedComponent(
    val componentContext: ComponentContext,
) {
    val stateFlow = MutableStateFlow(GrokImageFeedState())
    val effectChannel = MutableSharedFlow<ImagineEffect>()
}

/** The image feed's state. */
data class GrokImageFeedState(
    val shareSheet: FeedShareSheetState = FeedShareSheetState(),
    val feedbackSheetState: FeedbackSheetState? = null,
    val items: ScheduleState<List<*>> = ScheduleState.Loading(null, null),
)

/** The feed's share sheet: the destination last chosen and whether the sheet shows. */
data class FeedShareSheetState(
    val shareDestinations: ShareDestination? = null,
    val sheetState: MediaShareSheetState = MediaShareSheetStateHidden,
)
