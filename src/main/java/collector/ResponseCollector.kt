package collector

import app.chat2.ConversationRepository
import kotlinx.coroutines.flow.FlowCollector
import pellevo.AddResponseResponse
import pellevo.CreateConversationAndRespondResponseChunk
import result.ChunkResult
import result.Failure
import result.Success

/**
 * Passes a stream's chunks on as [Success] (a transport [Failure] as it is), noting on the way the
 * conversation the stream opened and the last answer's id, which the next turn answers to.
 */
class ResponseCollector(
    private val repository: ConversationRepository,
    private val downstream: FlowCollector<ChunkResult<Any?>>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is Failure -> return downstream.emit(value)
            is CreateConversationAndRespondResponseChunk -> {
                value.conversation?.let { repository.conversationId = it.conversation_id }
                value.response?.model_response?.let { repository.lastResponseId = it.response_id }
            }
            is AddResponseResponse -> value.model_response?.let { repository.lastResponseId = it.response_id }
        }
        downstream.emit(Success(value))
    }
}
