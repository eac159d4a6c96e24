/*
 * Collects the chat controller's updates with collectLatest, so each new emission cancels an
 * ObserveFlowAction still handling the previous one; run suspends for as long as that flow keeps
 * emitting.
 */
package app.chat

import kotlinx.coroutines.flow.collectLatest

class ObserveFlowCoroutine(
    private val owner: ChatComponent,
) {
    suspend fun run() {
        val mChatController = owner.getChatController()
        val flow = mChatController.updates
        val observeFlowAction = ObserveFlowAction(owner, null)
        flow.collectLatest(observeFlowAction)
    }
}
