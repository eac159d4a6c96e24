/*
 * Wraps one clone request as a suspend function value: given a ChatClient, it sends a
 * CloneConversationRequest for the stored id and returns the response.
 */
package conversation.share

import pellevo.ChatClient
import pellevo.CloneConversationRequest
import pellevo.CloneConversationResponse

class CloneConversationCall(private val conversationId: String) : suspend (ChatClient) -> CloneConversationResponse {

     override suspend operator fun invoke( client: ChatClient): CloneConversationResponse =
         client.CloneConversation().execute(
            CloneConversationRequest(conversationId)
        )

}
