/*
 * Suspend function object that sends one SoftDeleteAllConversations request, built with no
 * arguments, on the given chat client.
 */
package app.settings

import pellevo.ChatClient
import pellevo.SoftDeleteAllConversationsRequest

object SoftDeleteAllConversationsCall : suspend (ChatClient) -> Unit {
    override suspend fun invoke(p1: ChatClient) {
        p1.SoftDeleteAllConversations().execute(SoftDeleteAllConversationsRequest())
    }
}
