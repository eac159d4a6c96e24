// Stands in for LiveKit's LocalParticipant (see ../Room.kt): data goes out only while the room is
// connected; with no remote participant in a local room, nobody receives it. A video track is published only while
// connected, and stays published until it is unpublished or the room disconnects.
package io.livekit.android.room.participant

import io.livekit.android.room.Room
import io.livekit.android.room.track.LocalVideoTrack
import io.livekit.android.room.track.TrackException
import io.livekit.android.room.track.TrackPublication
import livekit.org.webrtc.VideoCapturer

enum class DataPublishReliability { RELIABLE, LOSSY }

class LocalParticipant internal constructor(private val room: Room) : Participant("local") {
    /** The engine whose signal client carries this participant's track updates. */
    val engine = io.livekit.android.room.RTCEngine()

    var isMicrophoneEnabled = false
        private set

    /** Publishes or mutes the microphone track; there is a track to change only while connected. */
    suspend fun setMicrophoneEnabled(enabled: Boolean): Boolean {
        if (room.state != Room.State.CONNECTED) throw TrackException.PublishException("Room is ${room.state}")
        isMicrophoneEnabled = enabled
        return true
    }

    /** The data sent so far (topic and text), as a test in a local room would see it reach the agent. */
    val publishedData = java.util.concurrent.CopyOnWriteArrayList<Pair<String?, String>>()

    var videoTrackPublications: List<Pair<TrackPublication, LocalVideoTrack?>> = emptyList()
        internal set

    fun createVideoTrack(name: String = "", capturer: VideoCapturer): LocalVideoTrack = LocalVideoTrack(name, capturer, room.context)

    suspend fun publishVideoTrack(track: LocalVideoTrack): Boolean {
        if (room.state != Room.State.CONNECTED) throw TrackException.PublishException("Room is ${room.state}")
        videoTrackPublications = videoTrackPublications + (TrackPublication(track) to track)
        return true
    }

    fun unpublishTrack(track: LocalVideoTrack) {
        videoTrackPublications = videoTrackPublications.filter { it.second !== track }
    }

    suspend fun publishData(
        data: ByteArray,
        reliability: DataPublishReliability = DataPublishReliability.RELIABLE,
        topic: String? = null,
        identities: List<String>? = null,
    ): Result<Unit> =
        if (room.state == Room.State.CONNECTED) {
            publishedData += topic to data.decodeToString()
            Result.success(Unit)
        } else {
            Result.failure(IllegalStateException("Room is ${room.state}"))
        }
}
