/*
 * Coroutine block that stores the chosen voice's id through the voice repository and puts the
 * returned config into the controller's state. It then disconnects, waits 300 ms and stops the
 * controller.
 */
package app.voice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class SelectVoiceAction(
  private val controller: DefaultGrokVoiceController,
  private val voice: Voice
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val config = controller.voiceRepository.setVoiceId(voice.id.value)
    controller.state.update {
      it.copy(config = config)
    }
    controller.stopServiceAndDisconnect()
    delay(300L)
    controller.stop()
  }
}
