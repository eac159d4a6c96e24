// Stands in for LiveKit's Room. No LiveKit server can be reached from here, so a room never joins a
// remote session: connecting to a malformed URL or without a token fails plainly, any other connect
// gives a local room whose only participant is the local one (no remote participant ever joins).
package io.livekit.android.room

import io.livekit.android.ConnectOptions
import io.livekit.android.audio.AudioHandler
import io.livekit.android.audio.AudioSwitchHandler
import io.livekit.android.room.participant.LocalParticipant
import io.livekit.android.room.participant.RemoteParticipant
import kotlinx.coroutines.flow.MutableStateFlow

class Room {
    enum class State { CONNECTING, CONNECTED, DISCONNECTED, RECONNECTING }

    internal val stateFlow = MutableStateFlow(State.DISCONNECTED)

    /** Observable as LiveKit's is: `room::state.flow` (io.livekit.android.util.flow). */
    var state: State
        get() = stateFlow.value
        private set(value) {
            stateFlow.value = value
        }

    val localParticipant = LocalParticipant(this)

    val remoteParticipants: Map<String, RemoteParticipant> = emptyMap()

    val audioHandler: AudioHandler = AudioSwitchHandler()

    suspend fun connect(url: String, token: String, options: ConnectOptions = ConnectOptions()) {
        state = State.CONNECTING
        val scheme = url.substringBefore("://", "").lowercase()
        if (scheme !in setOf("ws", "wss", "http", "https") || token.isBlank()) {
            state = State.DISCONNECTED
            throw IllegalArgumentException("Cannot connect to '$url'")
        }
        state = State.CONNECTED
    }

    fun disconnect() {
        state = State.DISCONNECTED
    }
}
