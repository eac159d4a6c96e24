package conversation.share

import app.grok.util.GrokHelpers
import chat.card.Agent
import chat.card.ChatTurn
import chat.card.UserMessage
import conversation.ConversationId
import pellevo.GetSharedConversationRequest
import pellevo.Response
import result.ChunkResult
import result.Failure
import result.Success

/** A shared conversation as it was loaded: its id and its turns, oldest first. */
data class SharedConversationContent(val conversationId: ConversationId, val turns: List<ChatTurn>)

/** Reads the conversation behind a share link, with its responses, as turns: each user message with its answer (the latest, as the chat shows it). */
class LoadSharedConversationJob(private val repository: ResolvedPromptState, private val shareLinkId: String) {
    suspend operator fun invoke(): ChunkResult<SharedConversationContent> =
        when (val result = GrokHelpers.invokeGrokGrpc(
            repository.clientProvider.get(), repository.config, repository.analytics, "get_shared_conversation",
        ) { client -> client.GetSharedConversation().execute(GetSharedConversationRequest(shareLinkId)) }) {
            is Failure -> result
            is Success -> Success(SharedConversationContent(ConversationId(result.value.conversation_id), turns(result.value.responses)))
        }

    private fun turns(responses: List<Response>): List<ChatTurn> =
        responses.filter { it.sender == "human" }.map { user ->
            val answer = responses.lastOrNull { it.sender != "human" && it.parent_response_id == user.response_id }
            ChatTurn(
                id = user.response_id,
                agent = answer?.let { Agent(id = it.response_id, text = it.message, responseId = it.response_id) },
                userMessage = UserMessage(user.response_id, user.parent_response_id, user.message, selected = false),
            )
        }
}
