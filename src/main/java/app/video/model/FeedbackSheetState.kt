package app.video.model

import mediasource.MediaSource

/**
 * State of the feedback bottom sheet.
 */
data class FeedbackSheetState(
    val imageWithPrompt: ImageWithPrompt,
    val source: MediaSource,
    val video: SuccessVideoState? = null,
    /** The survey the media's feedback belongs to, when it has one (app/ui/prompt/FeedbackRoute.kt sends it on). */
    val surveyGroup: String? = null,
)

/** The feedback sheet while it is shown: its state. */
typealias FeedbackSheetStateShown = FeedbackSheetState
