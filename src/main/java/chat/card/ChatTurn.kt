package chat.card

/**
 * One turn of the conversation, identified by [id], with the assistant's answer once it arrives.
 */
data class ChatTurn(
    val id: String,
    val agent: Agent? = null,
)
