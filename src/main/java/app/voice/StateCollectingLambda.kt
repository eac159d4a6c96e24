package app.voice

import io.livekit.android.room.c_2
import kotlinx.coroutines.CoroutineScope

/**
 * Collects a flow of the room into a collector bound to the controller.
 * The flow never completes, so this never returns normally.
 */
class StateCollectingLambda(
  private val room: c_2,
  private val defaultGrokVoiceController: DefaultGrokVoiceController,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Suspends the caller; cancelling the coroutine that runs this stops delivering room updates
    // to the controller.
    room.events.collect(ControllerFlowCollector(defaultGrokVoiceController, 2))
  }
}
