package app.chat

import kotlinx.coroutines.flow.FlowCollector

/**
 * The chat screen's merged flow collectors, by kind: 1 hands each input mode the arguments give to the screen's state
 * (ArgsCollector).
 */
class FeedbackEvent(private val viewModel: ChatComponent, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            else -> viewModel.onInputMode(value)
        }
    }
}
