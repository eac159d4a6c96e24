// Stands in for LiveKit's Participant and RemoteParticipant (see ../Room.kt): who takes part in a room, by identity,
// with the tracks it publishes and how loud it speaks (both observable: `participant::audioLevel.flow`).
package io.livekit.android.room.participant

import io.livekit.android.room.track.RemoteAudioTrack
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.TrackPublication
import io.livekit.android.util.FlowObservable
import kotlin.math.sqrt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class Participant(val identity: String?) : FlowObservable {
    private val audioLevelFlow = MutableStateFlow(0f)
    private val trackPublicationsFlow = MutableStateFlow<Map<String, TrackPublication>>(emptyMap())

    /** How loud the participant speaks, from 0 (silent) to 1 (full scale). */
    var audioLevel: Float
        get() = audioLevelFlow.value
        protected set(value) {
            audioLevelFlow.value = value
        }

    /** The participant's published tracks, by track id. */
    var trackPublications: Map<String, TrackPublication>
        get() = trackPublicationsFlow.value
        internal set(value) {
            trackPublicationsFlow.value = value
        }

    /** The participant's audio tracks' publications, each with its track. */
    val audioTrackPublications: List<Pair<TrackPublication, Track?>>
        get() = trackPublications.values.filter { it.track is RemoteAudioTrack }.map { it to it.track }

    override fun flowOf(name: String): StateFlow<*> =
        when (name) {
            "audioLevel" -> audioLevelFlow
            "trackPublications" -> trackPublicationsFlow
            else -> error("$name is not observable")
        }

    /** The participant's event bus (its connection-quality changes go out on it). */
    @JvmField val a_3 = io.livekit.android.events.BroadcastEventBus()
}

/** How well a participant's connection carries its media (LiveKit's ConnectionQuality). */
enum class ConnectionQuality { EXCELLENT, GOOD, POOR, LOST, UNKNOWN }

class RemoteParticipant(identity: String?) : Participant(identity) {
    /**
     * Audio the participant's subscribed audio track plays (16-bit samples; a test's call, as the agent speaking):
     * its audio level becomes their loudness (root mean square over full scale); a muted or absent track plays none.
     */
    fun receiveAudio(samples: ShortArray) {
        val publication = trackPublications.values.firstOrNull { it.track is RemoteAudioTrack }
        if (publication == null || publication.muted) return
        val meanSquare = if (samples.isEmpty()) 0.0 else samples.sumOf { it.toDouble() * it } / samples.size
        audioLevel = (sqrt(meanSquare) / 32768.0).toFloat()
    }
}
