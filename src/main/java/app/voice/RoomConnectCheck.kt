/*
 * Coroutine block that builds the room config and hands it to the room handler, then launches
 * ReconnectStateAction with the same reconnect flag on the controller scope.
 */
package app.voice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RoomConnectCheck(
  private val controller: DefaultGrokVoiceController,
  private val reconnect: Boolean
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val room = controller.connectRoomConfig()
    if (!reconnect) {
      // A false flag goes to handleReconnectTrue.
      controller.roomHandler.handleReconnectTrue(room)
      controller.scope.launch(block = ReconnectStateAction(controller, false))
      return
    }
    // With reconnect true and no Connected state, nothing is handed over or launched, though
    // connectRoomConfig has already run.
    if (controller.connectionState != ConnectionState.Connected) {
      return
    }
    controller.roomHandler.handleReconnectFalse(room)
    controller.scope.launch(block = ReconnectStateAction(controller, true))
  }
}
