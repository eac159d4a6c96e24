/*
 * Asks the given chat client to stop every in-flight response for one conversation by sending a
 * single request carrying the conversation id.
 */
package app.video.generation

import pellevo.ChatClient
import pellevo.StopConversationInflightResponsesRequest

class StopInflightResponses(
    private val conversationId: String,
) {
    suspend operator fun invoke(chatClient: ChatClient) {
        chatClient
            .StopConversationInflightResponses()
            .execute(
                StopConversationInflightResponsesRequest(
                    conversation_id = conversationId,
                )
            )
    }
}
