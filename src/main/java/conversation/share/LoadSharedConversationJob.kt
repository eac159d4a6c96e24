package conversation.share

import app.grok.util.GrokHelpers
import pellevo.Response
import pellevo.GetSharedConversationRequest
import result.ChunkResult
import result.Failure
import result.Success

/** A shared conversation as it was loaded: its id and its turns, oldest first. */
data class SharedConversationContent(val conversationId: String, val turns: List<Response>)

/** Reads the conversation behind a share link, with its responses. */
class LoadSharedConversationJob(private val repository: ResolvedPromptState, private val shareLinkId: String) {
    suspend operator fun invoke(): ChunkResult<SharedConversationContent> =
        when (val result = GrokHelpers.invokeGrokGrpc(
            repository.clientProvider.get(), repository.config, repository.analytics, "get_shared_conversation",
        ) { client -> client.GetSharedConversation().execute(GetSharedConversationRequest(shareLinkId)) }) {
            is Failure -> result
            is Success -> Success(SharedConversationContent(result.value.conversation_id, result.value.responses))
        }
}
