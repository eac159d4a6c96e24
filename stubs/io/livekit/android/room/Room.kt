// Stands in for LiveKit's Room. No LiveKit server can be reached from here, so a room never joins a
// remote session: connecting to a malformed URL or without a token fails plainly, any other connect
// gives a local room whose only participant is the local one (no remote participant ever joins). Its events go to
// whoever collects [events]; data the voice agent would publish arrives through [receiveData].
package io.livekit.android.room

import android.content.Context
import io.livekit.android.ConnectOptions
import io.livekit.android.events.EventListenable
import io.livekit.android.events.RoomEvent
import io.livekit.android.audio.AudioHandler
import io.livekit.android.audio.AudioSwitchHandler
import io.livekit.android.room.participant.LocalParticipant
import io.livekit.android.room.participant.RemoteParticipant
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

class Room(internal val context: Context? = null) {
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

    private val eventFlow = MutableSharedFlow<RoomEvent>(extraBufferCapacity = 64)

    val events = EventListenable(eventFlow.asSharedFlow())

    /** Data published to the room under [topic] by another participant (the agent), delivered to the room's events while connected. */
    fun receiveData(data: ByteArray, topic: String?) {
        if (state == State.CONNECTED) eventFlow.tryEmit(RoomEvent.DataReceived(this, data, null, topic))
    }

    suspend fun connect(url: String, token: String, options: ConnectOptions = ConnectOptions()) {
        state = State.CONNECTING
        val scheme = url.substringBefore("://", "").lowercase()
        if (scheme !in setOf("ws", "wss", "http", "https") || token.isBlank()) {
            state = State.DISCONNECTED
            val error = IllegalArgumentException("Cannot connect to '$url'")
            eventFlow.tryEmit(RoomEvent.FailedToConnect(this, error))
            throw error
        }
        state = State.CONNECTED
    }

    fun disconnect() {
        localParticipant.videoTrackPublications = emptyList()
        state = State.DISCONNECTED
    }
}
