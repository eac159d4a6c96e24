package chat.card

import feedback.Feedback

/**
 * A negative rating of an answer, told apart by its [category].
 */
abstract class ChatFeedback : Feedback {
    abstract val category: String
}
