/*
 * Runs the clone call through GrokHelpers.invokeGrokGrpc with the repository's client, config and
 * analytics, tagged "clone_conversation", and reduces the response to a ConversationId. A Failure
 * passes through unchanged, and a Success without a conversation becomes an error result.
 */
package conversation.share

import app.grok.util.GrokHelpers
import conversation.ConversationId
import errors.createErrorResult
import result.ChunkResult
import result.Failure
import result.Success

class CloneConversationJob(

    private val repository: ResolvedPromptState, private val conversationId: String

) {

    suspend operator fun invoke(): ChunkResult<ConversationId>

    = when(val result = GrokHelpers.invokeGrokGrpc(

        repository.clientProvider.get(),repository.config,repository.analytics, "clone_conversation", CloneConversationCall(conversationId)

    )) {

        is Failure -> result

        is Success -> when (val conversation = result.value.conversation) {

            null -> createErrorResult("Missing conversationId")

            else -> Success(

                value = ConversationId(conversation.conversation_id))

        }

    }

}
