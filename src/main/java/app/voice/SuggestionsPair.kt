/*
 * Suspending callable object that delegates to the controller's collectRoomState.
 */
package app.voice

public class SuggestionsPair(
  private val controller: DefaultGrokVoiceController,
) {
  public suspend operator fun invoke() {
    controller.collectRoomState()
  }
}
