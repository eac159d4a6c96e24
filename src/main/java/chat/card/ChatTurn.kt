package chat.card

/**
 * One turn of the conversation, identified by [id], with the assistant's answer once it arrives
 * (and, in a loaded conversation, the user's message it answers).
 */
data class ChatTurn(
    val id: String,
    val agent: Agent? = null,
    val rateLimited: Boolean = false,
    val deepSearchExpanded: Boolean = false,
    val reasoningExpanded: Boolean = false,
    val answeredElements: Set<String> = emptySet(),
    val contextMenuVisible: Boolean = false,
    val imageUrl: String = "",
    val userMessage: UserMessage? = null,
) {
    fun toggleDeepSearch() = copy(deepSearchExpanded = !deepSearchExpanded)

    fun toggleReasoning() = copy(reasoningExpanded = !reasoningExpanded)

    fun markElementAnswered(elementId: String) = copy(answeredElements = answeredElements + elementId)

    fun withContextMenuVisible(visible: Boolean) = copy(contextMenuVisible = visible)
}
