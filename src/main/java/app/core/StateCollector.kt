package app.core

import handlers.StateHandler
import lambdas.Callbacks
import runtime.FrameCallback
import runtime.FrameClocks
import kotlin.coroutines.coroutineContext

/**
 * Waits for a frame, then forwards the adapter's updates to a handler for [host].
 */
class StateCollector(
    private val viewModel: InputAdapter,
    private val host: ViewInputHost,
) {

    suspend fun run() {
        // Waits one frame before subscribing.
        FrameClocks.clockOf(coroutineContext).awaitFrame(FrameCallback(Callbacks(25), 0))
        val states = viewModel.updates()
        // With no update flow, this returns without collecting.
        if (states != null) {
            states.collect(StateHandler(2, host))
        }
    }
}
