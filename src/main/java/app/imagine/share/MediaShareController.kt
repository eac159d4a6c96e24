/*
 * Routes share requests and share-related screen events for generated images and videos, and
 * publishes one-shot Step effects for the screen. Share calls launch shareMediaContinuation on the
 * injected scope, which emits steps such as ShowMediaShareSheet and ShareCompleted into the same
 * flow. onEvent hands age-verification, permission and dismiss handling to the prompt controller.
 * From construction on, that controller's effect events are re-emitted here wrapped in
 * ActionRequirementFulfillmentEffect.
 */
package app.imagine.share

import app.feedback.AnalyticsEvent
import app.video.model.FeedbackSheetState
import app.video.model.ShareDestination
import app.video.model.SubmitFeedback
import app.video.model.TextFeedback
import media.FeedMediaContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import android.content.Context
import app.coroutines.launchSafely
import app.feedback.FeatureFlags
import app.flow.collectIn
import flows.mapState
import app.grok.media.MediaPostRepository
import grok.media.analytics.GrokMediaLogger
import app.video.model.ImageWithPrompt
import mediasource.MediaSource
import filedownload.DownloadManager as HistoryFeatures
import app.grok.likes.MediaLikeRepository
import mediacontrol.MediaController as PlaybackController
import app.share.chooser.GrokShareChooser as FeedbackSheet
import app.video2.VideoDownloader2
import app.video.generation.VideoGenerationRepository
import app.video.model.AgeVerificationAction
import app.video.model.MediaShareEvent
import app.video.model.PermissionRequired
import app.video.model.Share as ShareAction
import app.video.model.OnPermissionResult
import app.video.model.SuccessVideoState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class MediaShareController(
    private val mediaDownloader: HistoryFeatures,
    internal val generatedVideoDownloader: VideoDownloader2,
    internal val grokShareChooser: FeedbackSheet,
    private val videoGenerationRepository: VideoGenerationRepository,
    private val mediaLikeRepository: MediaLikeRepository,
    private val playbackController: PlaybackController,
    internal val imagineLoggingHelper: GrokMediaLogger,
    private val promptController: MediaPromptController,
    internal val mediaNetworkService: MediaPostRepository,
    internal val featureConfigRepository: FeatureFlags,
    private val scope: CoroutineScope,
    internal val context: Context,
) {

    /**
     * One-shot effects sent from [MediaShareController] to the
     * UI, modeled as a [kotlinx.coroutines.flow.SharedFlow].
     */
    internal val _effects = MutableSharedFlow<Step>()
    /**
     * Same-module extensions such as shareMediaContinuation emit through _effects. With no replay
     * or buffer, an emit made while nobody collects is dropped, and with collectors it suspends
     * until each has taken the value.
     */
    val effects = _effects.asSharedFlow()

    private val _state = MutableStateFlow<ImageWithPrompt?>(null)
    /**
     * True while _state holds an ImageWithPrompt; it starts null, so false.
     */
    val state = _state.mapState(scope) { it != null }

    val promptState = promptController.uiState

    init {
        // Runs on scope from construction, so prompt effects are forwarded only while this
        // controller's scope is active.
        promptController.effectEvents.collectIn(scope) { effect ->
            _effects.emit(ActionRequirementFulfillmentEffect(effect))
        }
    }

    /**
     * The suspending branches launch on the prompt controller's scope, so their work follows its
     * lifetime, not this controller's.
     */
    fun onEvent(event: MediaShareEvent) {
        when (event) {
            is MediaShareEvent.ActionEvent ->
                (promptController.uiState.value.uiState?.pendingAction as? AgeVerificationAction)?.let {
                    // Only an AgeVerificationAction pending action triggers the status check; any
                    // other or null pending action ignores the event.
                    promptController.scope.launch {
                        promptController.postStatusCheckContinuation(event.mediaIndex, it)
                    }
                }
            is OnPermissionResult -> {
                // A grant resumes the held-back action; a denial stores PermissionRequired built
                // from the same pending action and its missing permissions, so it can be shown
                // again.
                if (event.granted) {
                    promptController.scope.launch {
                        promptController.forwardFeedbackContinuation(event)
                    }
                } else {
                    promptController.setRequirement(PermissionRequired(event.pendingAction.missingPermissions, event.pendingAction))
                }
            }
            MediaShareEvent.DismissEvent -> {
                // A null requirement drops whatever requirement was pending.
                promptController.setRequirement(null)
            }
        }
    }

    fun share(
        action: ShareAction,
        imageWithPrompt: ImageWithPrompt,
        successVideoState: SuccessVideoState?,
        source: MediaSource,
        usePresetPrompt: Boolean,
    ) {
        // Returns at once; the share runs later on scope. The continuation takes usePresetPrompt
        // before source, unlike this method.
        scope.launchSafely { shareMediaContinuation(action, imageWithPrompt, successVideoState, usePresetPrompt, source) }
    }

    /** The feedback sheet the screen shows, from the last ShowFeedbackSheet step (none until one comes). */
    val feedbackSheet: Flow<FeedbackSheetState?> = effects.filterIsInstance<ShowFeedbackSheet>().map { it.feedbackSheetState }

    /** Effects of the downloads this controller starts. */
    val downloadEvents = MutableSharedFlow<Step>()

    /** A share from the feed: the media to its destination; an upsell or a prompt through the system share sheet. */
    fun share(
        content: FeedMediaContent,
        imageWithPrompt: ImageWithPrompt,
        successVideoState: SuccessVideoState?,
        source: MediaSource,
        usePresetPrompt: Boolean,
    ) = share(
        ShareAction(if (content is FeedMediaContent.Media) content.destination else ShareDestination.SystemShare),
        imageWithPrompt,
        successVideoState,
        source,
        if (content is FeedMediaContent.Prompt) content.isActive else usePresetPrompt,
    )

    /** Feedback from the sheet is logged with its media. */
    fun submitFeedback(feedback: SubmitFeedback) {
        val sheet = feedback.feedbackSheetState
        // The free-text field is set only for TextFeedback and is logged as null for every other
        // feedback type.
        imagineLoggingHelper.logMediaEvent(
            AnalyticsEvent.FEEDBACK_RATING, sheet.source, sheet.imageWithPrompt, sheet.video, null,
            "feedback_type" to feedback.feedback.typeName, "feedback" to (feedback.feedback as? TextFeedback)?.feedback,
        )
    }

    companion object
}
