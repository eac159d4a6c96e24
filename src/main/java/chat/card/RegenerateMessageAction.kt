/*
 * Message action that carries only the chat turn it targets.
 */
package chat.card

internal data class RegenerateMessageAction(
    val item: ChatTurn,
) : MessageAction
