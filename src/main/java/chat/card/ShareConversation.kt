/*
 * Message action carrying a chat turn and a conversation id, possibly null.
 */
package chat.card

import conversation.ConversationId

internal data class ShareConversation(
    val item: ChatTurn,
    val conversationId: ConversationId?,
) : MessageAction
