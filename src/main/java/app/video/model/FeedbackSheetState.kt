package app.video.model

import app.video.source.FeedbackSource

/**
 * State of the feedback bottom sheet.
 */
data class FeedbackSheetState(
    val imageWithPrompt: ImageWithPrompt,
    val source: FeedbackSource,
    val video: VideoItem? = null,
)
