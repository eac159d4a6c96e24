// Stands in for LiveKit's room events (see ../room/Room.kt): what a room reports to whoever collects room.events.
package io.livekit.android.events

import io.livekit.android.room.Room
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.participant.RemoteParticipant
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.TrackPublication
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

sealed class RoomEvent(val room: Room) {
    class FailedToConnect(room: Room, val error: Throwable) : RoomEvent(room)

    class ParticipantConnected(room: Room, val participant: RemoteParticipant) : RoomEvent(room)

    class ParticipantDisconnected(room: Room, val participant: RemoteParticipant) : RoomEvent(room)

    class TrackPublished(room: Room, val publication: TrackPublication, val participant: RemoteParticipant) : RoomEvent(room)

    class TrackSubscribed(room: Room, val track: Track, val publication: TrackPublication, val participant: RemoteParticipant) :
        RoomEvent(room)

    /** Data a participant published to the room, under [topic]. */
    class DataReceived(room: Room, val data: ByteArray, val participant: RemoteParticipant?, val topic: String?) : RoomEvent(room)

    class TranscriptionReceived(room: Room, val transcriptionSegments: List<TranscriptionSegment>, val participant: Participant?) : RoomEvent(room)
}

class TranscriptionSegment(val id: String, val text: String, val final: Boolean)

/** A room's event stream: [collect] suspends for as long as the room lives. */
class EventListenable<T>(val events: SharedFlow<T>) {
    suspend fun collect(collector: FlowCollector<T>): Nothing = events.collect(collector)
}
