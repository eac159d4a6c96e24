package app.chat

import kotlinx.coroutines.flow.FlowCollector

/**
 * The chat screen's merged flow collectors, by kind: 0 takes each update of the preferences module's store
 * (ConversationCollector; guess: the stored choices include the model, so the model selector reloads), 1 hands each
 * input mode the arguments give to the screen's state (ArgsCollector).
 */
class FeedbackEvent(private val viewModel: ChatComponent, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> viewModel.modelSelectorController.get().refresh()
            else -> viewModel.onInputMode(value)
        }
    }
}
