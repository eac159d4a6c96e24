package chat.card

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import result.ChunkResult

/** Applies a reconnected answer's chunks (ReloadConversation) to the chat as a send's stream applies them. */
class ReloadCollector(
    private val scope: CoroutineScope,
    private val viewModel: ChatController,
) : FlowCollector<ChunkResult<Any?>> {
    override suspend fun emit(value: ChunkResult<Any?>) = viewModel.handleResult(value)
}
