package model

import chat.card.ChatFeedback
import feedback.Feedback

/** The user liked the answer. */
data object PositiveFeedback : Feedback

/** The answer is out of date. */
data object OutdatedFeedback : ChatFeedback() {
    override val category: String = "outdated"
}

/** The answer did not help. */
data object UnhelpfulFeedback : ChatFeedback() {
    override val category: String = "unhelpful"
}

/** The answer is wrong. */
data object IncorrectFeedback : ChatFeedback() {
    override val category: String = "incorrect"
}

/** The answer is harmful. */
data object HarmfulFeedback : ChatFeedback() {
    override val category: String = "harmful"
}
