/*
 * Sends a ListResponsesRequest carrying only the conversation id and returns what execute yields.
 */
package app.chat2

import pellevo.ChatClient
import pellevo.ListResponsesRequest

internal suspend fun ListResponsesCoroutine(client: ChatClient, conversationId: String) =
    client.ListResponses().execute(
        ListResponsesRequest(conversation_id = conversationId)
    )
