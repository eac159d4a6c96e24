package app.video.model

/** A share of the media to [destination], picked on its share sheet (app/ui/prompt/DestinationRoute.kt). */
data class ShareAction(val destination: ShareDestination) : VideoAction

/** What the feedback sheet submits. */
typealias Feedback = SubmittableFeedback

/** The [feedback] submitted on the feedback sheet in [sheet] (app/ui/prompt/FeedbackRoute.kt). */
data class SubmitFeedbackAction(val feedback: SubmittableFeedback, val sheet: FeedbackSheetState) : VideoAction
