/*
 * Suspending callable object that delegates to the controller's stopServiceAndDisconnect.
 */
package app.voice

public class FieldFormatter(
  private val controller: DefaultGrokVoiceController,
) {
  public suspend operator fun invoke() {
    controller.stopServiceAndDisconnect()
  }
}
