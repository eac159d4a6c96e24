package chat.card

import feedback.Feedback

/**
 * The assistant's answer in a turn: its text, the response it came from, and the user's rating.
 */
data class Agent(
    val id: String = "",
    val text: String,
    val responseId: String? = null,
    val feedback: Feedback? = null,
    val interactionId: String? = null,
    /** The cards the answer carries (chat/card/AnswerCard.kt draws them). */
    val cards: List<CardAttachment> = emptyList(),
)
