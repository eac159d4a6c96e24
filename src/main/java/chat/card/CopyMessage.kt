package chat.card

/**
 * Copies the answer of the turn to the clipboard.
 */
data class CopyMessage(val item: ChatTurn) : MessageAction
