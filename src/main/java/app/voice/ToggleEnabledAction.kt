package app.voice

import kotlinx.coroutines.CoroutineScope

class ToggleEnabledAction(
  private val controller: DefaultGrokVoiceController,
  private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
  /**
   * enabled is passed straight through as the muted flag.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    controller.setMicrophoneMuted(enabled)
  }
}
