// Stands in for LiveKit's Room. No LiveKit server can be reached from here, so a room never joins a
// remote session: connecting to a malformed URL or without a token fails plainly, any other connect
// gives a local room whose only participant is the local one, until a test has the agent join ([addRemoteParticipant]).
// Its events go to whoever collects [events]; data the voice agent would publish arrives through [receiveData].
package io.livekit.android.room

import android.content.Context
import io.livekit.android.ConnectOptions
import io.livekit.android.events.EventListenable
import io.livekit.android.events.RoomEvent
import io.livekit.android.audio.AudioHandler
import io.livekit.android.audio.AudioSwitchHandler
import io.livekit.android.room.participant.LocalParticipant
import io.livekit.android.room.participant.RemoteParticipant
import io.livekit.android.room.track.RemoteAudioTrack
import io.livekit.android.room.track.TrackPublication
import io.livekit.android.util.FlowObservable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

class Room(internal val context: Context? = null, audioHandler: AudioHandler? = null) : FlowObservable {
    enum class State { CONNECTING, CONNECTED, DISCONNECTED, RECONNECTING }

    /** Makes rooms (LiveKit's graph hands it out). */
    fun interface Factory {
        fun create(context: Context): Room
    }

    /** The options the room was set up with. */
    var roomOptions: io.livekit.android.RoomOptions = io.livekit.android.RoomOptions()
        private set

    /** Sets the room's options (LiveKit's setRoomOptions, under the shrunk name the voice code calls). */
    fun u(options: io.livekit.android.RoomOptions) {
        roomOptions = options
    }

    internal val stateFlow = MutableStateFlow(State.DISCONNECTED)

    /** Observable as LiveKit's is: `room::state.flow` (io.livekit.android.util.flow). */
    var state: State
        get() = stateFlow.value
        private set(value) {
            stateFlow.value = value
        }

    val localParticipant = LocalParticipant(this)

    private val remoteParticipantsFlow = MutableStateFlow<Map<String, RemoteParticipant>>(emptyMap())

    /** The other participants, by identity (observable: `room::remoteParticipants.flow`). */
    val remoteParticipants: Map<String, RemoteParticipant>
        get() = remoteParticipantsFlow.value

    override fun flowOf(name: String): StateFlow<*> =
        when (name) {
            "state" -> stateFlow
            "remoteParticipants" -> remoteParticipantsFlow
            else -> error("$name is not observable")
        }

    val audioHandler: AudioHandler = audioHandler ?: AudioSwitchHandler()

    private val eventFlow = MutableSharedFlow<RoomEvent>(extraBufferCapacity = 64)

    val events = EventListenable(eventFlow.asSharedFlow())

    /** Data published to the room under [topic] by another participant (the agent), delivered to the room's events while connected. */
    fun receiveData(data: ByteArray, topic: String?) {
        if (state == State.CONNECTED) eventFlow.tryEmit(RoomEvent.DataReceived(this, data, null, topic))
    }

    /**
     * A participant (the agent) joins the connected room publishing an audio track, which the room subscribes to; a
     * test's call, as [receiveData] is. Reported as it happens: joined, track published, track subscribed.
     */
    fun addRemoteParticipant(identity: String): RemoteParticipant? {
        if (state != State.CONNECTED) return null
        val participant = RemoteParticipant(identity)
        remoteParticipantsFlow.value = remoteParticipants + (identity to participant)
        eventFlow.tryEmit(RoomEvent.ParticipantConnected(this, participant))
        val track = RemoteAudioTrack("$identity-audio")
        val publication = TrackPublication(track)
        participant.trackPublications = mapOf(track.name to publication)
        eventFlow.tryEmit(RoomEvent.TrackPublished(this, publication, participant))
        eventFlow.tryEmit(RoomEvent.TrackSubscribed(this, track, publication, participant))
        return participant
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

    /** The connection drops and comes back, as LiveKit's reconnect does (a test's call, as [receiveData] is). */
    suspend fun reconnect() {
        if (state != State.CONNECTED) return
        state = State.RECONNECTING
        kotlinx.coroutines.delay(200)
        state = State.CONNECTED
    }

    fun disconnect() {
        localParticipant.videoTrackPublications = emptyList()
        remoteParticipantsFlow.value = emptyMap()
        state = State.DISCONNECTED
    }

    /** Sets the room's state (the engine's listener calls, under the shrunk name BranchingLambda2 case 2 uses). */
    fun w(value: State) {
        state = value
    }

    /** The room's coroutine scope. */
    @JvmField val m: kotlinx.coroutines.CoroutineScope =
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Default)

    /** The room's event bus: what its engine posts. */
    @JvmField val n = io.livekit.android.events.BroadcastEventBus()

    /** The room's engine, whose listener it is. */
    @JvmField val engine = RTCEngine().also { it.d = this }

    /** The audio handler (BranchingLambda2 case 3 starts it on CONNECTING and stops it on DISCONNECTED). */
    val f: AudioHandler get() = audioHandler

    /** LiveKit's communication workaround: started with the room's connect, stopped with its disconnect. */
    @JvmField val g = io.livekit.android.audio.CommunicationWorkaround()

    /** LiveKit's audio-record prewarm: stopped when the room disconnects. */
    @JvmField val k = io.livekit.android.audio.AudioRecordPrewarmer()
}
