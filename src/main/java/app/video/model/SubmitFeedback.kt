/*
 * A stream use case pairing submittable feedback with the feedback sheet state.
 */
package app.video.model

data class SubmitFeedback(
    val feedback: SubmittableFeedback,
    val feedbackSheetState: FeedbackSheetState,
) : StreamUseCase
