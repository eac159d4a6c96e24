package app.track

import io.livekit.android.room.track.RemoteAudioTrack

/** The agent's remote audio track (LiveKit's RemoteAudioTrack), as ApplyTrackStateAction names it. */
typealias RemoteTrackHolder = RemoteAudioTrack

/** Sets [target]'s play-out volume (LiveKit's setVolume as a task; [track] is the track it was asked of). */
class VolumeUpdate(private val track: RemoteTrackHolder, private val target: RemoteTrackHolder, private val volume: Double) : Runnable {
    override fun run() {
        target.volume = volume
    }
}
