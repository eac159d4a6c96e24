/*
 * Sends a GetConversationRequest for one conversation id with include_responses set, returning
 * whatever execute yields.
 */
package app.chat2

import pellevo.ChatClient
import pellevo.GetConversationRequest

internal suspend fun ConversationFetchCoroutine(client: ChatClient, conversationId: String) =
    client.GetConversation().execute(
        GetConversationRequest(
            conversation_id = conversationId,
            include_responses = true
        )
    )
