package app.navigation

import app.voice.DefaultGrokVoiceController
import app.voice.connectRoomCoroutine
import io.livekit.android.room.Room

/** Joins a voice room with the room token it is given, at the voice server [controller]'s config names. */
class Router(private val controller: () -> DefaultGrokVoiceController) {
    suspend fun connect(room: Room, token: String) = room.connectRoomCoroutine(controller(), token)
}
