package app.navigation

import io.livekit.android.ConnectOptions
import io.livekit.android.room.Room

/** Joins a voice room: connects it to the voice server at [serverUrl] with the room token it is given. */
class Router(private val serverUrl: () -> String) {
    suspend fun connect(room: Room, token: String) =
        room.connect(serverUrl(), token, ConnectOptions(autoSubscribe = true, audio = true))
}
