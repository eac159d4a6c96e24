package chat.card

import conversation.ConversationId
import feedback.Feedback

/*
 * The chat events app/ui/compose/StateUpdateAction.kt builds under names that stand for other events here (its
 * kind 0 and its menu kinds): a card's content opened (ImageCardClicked), the copy action (CopyMessage), a share
 * naming the conversation by its id, and a rating (FeedbackClicked). Guess: kind 0's text is the card's attachment id.
 */

fun ChatEvent2(item: ChatTurn, cardAttachmentId: String): ChatEvent = ImageCardClicked(item, cardAttachmentId)

fun MessageAction(item: ChatTurn): MessageAction = CopyMessage(item)

internal fun ShareConversation(item: ChatTurn, conversationId: String): MessageAction =
    ShareConversation(item, ConversationId(conversationId))

internal fun ImageCardClicked(item: ChatTurn, feedback: Feedback?): MessageAction = FeedbackClicked(item, feedback)
