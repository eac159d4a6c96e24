// Stands in for LiveKit's Track, RemoteAudioTrack and TrackPublication (see ../Room.kt): a track by name, and its
// publication, whose track and muted flag are observable (`publication::muted.flow`).
package io.livekit.android.room.track

import io.livekit.android.util.FlowObservable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class Track(val name: String)

/** A remote participant's audio track, subscribed by the room; no audio is played out here. */
class RemoteAudioTrack internal constructor(name: String) : Track(name) {
    /** The volume it plays out at, from 0 (silent) to 1 (LiveKit's setVolume). */
    var volume: Double = 1.0

    internal var muted = false

    /** Whether its publication is muted. */
    fun isMuted(): Boolean = muted
}

class TrackPublication(track: Track?) : FlowObservable {
    private val trackFlow = MutableStateFlow(track)
    private val mutedFlow = MutableStateFlow(false)

    val track: Track?
        get() = trackFlow.value

    var muted: Boolean
        get() = mutedFlow.value
        internal set(value) {
            mutedFlow.value = value
            (track as? RemoteAudioTrack)?.muted = value
        }

    override fun flowOf(name: String): StateFlow<*> =
        when (name) {
            "track" -> trackFlow
            "muted" -> mutedFlow
            else -> error("$name is not observable")
        }
}
