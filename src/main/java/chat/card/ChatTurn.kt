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
    /** The answer as a message of another version of the chat (app/ui/callbacks2/MultiActionLambda.kt kinds 25 to 27). */
    val message: chat.ChatMessage? = null,
    /** The turn's title (chat/card/LastMessageUpdater.kt kind 0: the state's title, else the answer's name). */
    val title: ModeratedImage? = null,
    /** The error card shown in place of an answer (chat/card/ChatPreview.kt's third turn). */
    val error: ErrorCard? = null,
    /** A moderated image shown in place of an answer (ChatPreview's fourth turn). */
    val moderation: ModeratedImage? = null,
) {
    /** A turn as ChatPreview builds it: the user's message and its answer, `assistantMessage` being [agent]. */
    constructor(id: String, userMessage: UserMessage, assistantMessage: Agent?) : this(id = id, agent = assistantMessage, userMessage = userMessage)

    /** The user's message the turn answers (an empty one where the turn holds none), as ConversationActionHandler replays it. */
    val content: UserMessage get() = userMessage ?: UserMessage(message = "", selected = false)

    fun toggleDeepSearch() = copy(deepSearchExpanded = !deepSearchExpanded)

    fun toggleReasoning() = copy(reasoningExpanded = !reasoningExpanded)

    fun markElementAnswered(elementId: String) = copy(answeredElements = answeredElements + elementId)

    fun withContextMenuVisible(visible: Boolean) = copy(contextMenuVisible = visible)

    companion object {
        /** The turn with [message] as its answer's message (the other arguments and the mask are the copy's defaults). */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copyWith(turn: ChatTurn, a: Any?, message: chat.ChatMessage?, b: Any?, c: Any?, d: Any?, mask: Int): ChatTurn =
            turn.copy(message = message)
    }
}
