package app.video.model

import mediasource.MediaSource

/**
 * State of the feedback bottom sheet.
 */
data class FeedbackSheetState(
    val imageWithPrompt: ImageWithPrompt,
    val source: MediaSource,
    val video: SuccessVideoState? = null,
)
