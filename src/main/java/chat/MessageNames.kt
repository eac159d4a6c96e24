package chat

import feedback.Feedback
import model.PositiveFeedback

/** An answer's state as app/ui/compose/StateUpdateAction.kt kind 0 reads it: its content, null until it has one. */
class MessageState(val content: Any?)

/** The rating an answer's thumbs up gives (StateUpdateAction's menu kind). */
object FeedbackRating {
    @JvmField val LIKE: Feedback = PositiveFeedback
}
