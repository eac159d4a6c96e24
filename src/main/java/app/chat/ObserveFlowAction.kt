package app.chat

import chat.card.ChatState
import kotlin.coroutines.Continuation

/**
 * What the chat screen does with each of its controller's updates (ObserveFlowCoroutine): the chat can be cleared once
 * it holds a turn (guess: `canClearConversation` is the state field that follows the conversation; it is never cleared here).
 */
class ObserveFlowAction(
    private val owner: ChatComponent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ChatState) -> Unit {
    override suspend fun invoke(update: ChatState) = owner.onChatUpdate(update)
}
