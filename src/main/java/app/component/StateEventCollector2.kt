/*
 * Routes values from several flows into the feed component with a single collector class, where an
 * integer kind chooses how each value is cast and applied. Kinds 0 and 2 rewrite one part of the
 * component's state flow. Kind 1 turns share actions into state changes or effects. Any other kind
 * turns feed events into effects. Every state change goes through update, so concurrent changes
 * are retried instead of lost.
 */
package app.component

import app.grok.imagine.ActionRequirementFulfillmentEffect
import app.grok.imagine.ImageFeedEventEffect
import app.imagine.model.ImageFeedEvent
import app.imagine.model.MediaShareSheetState
import app.video.model.ShareDestination
import app.imagine.share.EnsureSingleMediaDisplay
import app.imagine.share.FulfillActionRequirement
import app.imagine.share.IgnoredShareAction
import app.imagine.share.MediaShareAction
import app.imagine.share.OpenRemixFeed
import app.imagine.share.ShowFeedbackSheet
import app.imagine.share.ShowInputBar
import app.imagine.share.ShowInputBarNone
import app.imagine.share.ShowMediaShareSheet
import app.imagine.share.ShowMediaShareSheetNone
import app.tasks2.ScheduleState
import com.arkivanov.essenty.lifecycle.Lifecycle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// Collects several flows of the feed component; [kind] selects which one is handled.
public class StateEventCollector2(
    private val viewModel: DefaultGrokImageFeedComponent,
    private val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Each branch casts value to the type it expects, so pairing a kind with the wrong flow throws
     * ClassCastException.
     */
    public override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val destinations = value as ShareDestination
                // Only the share destinations change, and the rest of the share sheet and state is
                // copied as is.
                viewModel.stateFlow.update { currentState ->
                    currentState.copy(
                        shareSheet = currentState.shareSheet.copy(shareDestinations = destinations)
                    )
                }
            }
            // Actions with no body here (input bar, ignored, remix, single display) are accepted
            // and have no effect.
            1 -> when (val event = value as MediaShareAction) {
                is ShowInputBar -> Unit
                is ShowFeedbackSheet -> {
                    // The feedback sheet opens only while the component is resumed. In any other
                    // lifecycle state the action is dropped, not queued.
                    if (viewModel.componentContext.lifecycle.state == Lifecycle.State.RESUMED) {
                        viewModel.stateFlow.update { currentState ->
                            currentState.copy(feedbackSheetState = event.feedbackSheetState)
                        }
                    }
                }
                is IgnoredShareAction, ShowInputBarNone -> Unit
                is FulfillActionRequirement -> {
                    // Requirement actions do not touch state; the wrapped effect goes to the
                    // effect channel.
                    viewModel.effectChannel.emit(ActionRequirementFulfillmentEffect(event.effect))
                }
                is OpenRemixFeed, is EnsureSingleMediaDisplay -> Unit
                is ShowMediaShareSheet -> {
                    viewModel.stateFlow.update { currentState ->
                        currentState.copy(
                            shareSheet = currentState.shareSheet.copy(sheetState = event.sheetState)
                        )
                    }
                }
                // The None object explicitly sets Hidden, so an open sheet closes instead of
                // keeping its previous state.
                ShowMediaShareSheetNone -> {
                    viewModel.stateFlow.update { currentState ->
                        currentState.copy(
                            shareSheet = currentState.shareSheet.copy(sheetState = MediaShareSheetState.Hidden)
                        )
                    }
                }
            }
            2 -> {
                val items = value as List<*>
                viewModel.stateFlow.update { currentState ->
                    currentState.copy(
                        items = if (items.isEmpty()) ScheduleState.Loading(null, null) else ScheduleState.Loaded(items)
                    )
                }
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here, so it must carry ImageFeedEvent
                // values.
                val event = value as ImageFeedEvent
                viewModel.effectChannel.emit(ImageFeedEventEffect(event.value))
            }
        }
    }
}
