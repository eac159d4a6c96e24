/*
 * Connects this LiveKit room to the server URL from the controller's config using the token,
 * auto-subscribing with audio enabled.
 */
package app.voice

import io.livekit.android.ConnectOptions
import io.livekit.android.room.Room

/**
 * Connects to the room using the token.
 */
suspend fun Room.connectRoomCoroutine(controller: DefaultGrokVoiceController, token: String) {
    val httpApiUrl = controller.config().grok.livekitServerUrl
    connect(httpApiUrl, token, ConnectOptions(autoSubscribe = true, audio = true))
}
