/*
 * Message action carrying the clicked chat turn and optional feedback.
 */
package chat.card

import feedback.Feedback

internal data class FeedbackClicked(
    val item: ChatTurn,
    val feedback: Feedback?,
) : MessageAction
