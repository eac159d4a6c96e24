package app.voice

import app.voice2.Config

/**
 * The controller's handler of the configs RoomConnectCheck fetches: on a first connect ([handleReconnectTrue]) and on a
 * reconnect that found the room still connected ([handleReconnectFalse]) the fetched configs become the controller's.
 */
class RoomConfigHandler(private val controller: DefaultGrokVoiceController) {
    fun handleReconnectTrue(config: Config) = controller.applyRoomConfig(config)

    fun handleReconnectFalse(config: Config) = controller.applyRoomConfig(config)
}

/** After RoomConnectCheck applied the configs: the session's settings for them go to the agent again. */
class ReconnectStateAction(
    private val controller: DefaultGrokVoiceController,
    private val reconnect: Boolean,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val request = getSessionConfiguration(controller.config(), null) ?: return
        controller.sendSessionRequest(request)
    }
}
