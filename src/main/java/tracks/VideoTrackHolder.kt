package tracks

import livekit.org.webrtc.VideoSink
import livekit.org.webrtc.VideoTrack

/** A track's video and the sinks drawn from it (LiveKit's VideoTrack wrapper). */
class VideoTrackHolder(private val track: VideoTrack) {
    val sinks = ArrayList<VideoSink>()
    private var disposed = false

    fun isDisposed(): Boolean = disposed
    fun dispose() { disposed = true }
    fun videoTrack(): VideoTrack = track
}
