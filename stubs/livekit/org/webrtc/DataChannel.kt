// Stand-in for WebRTC's factory, data channel and video track as LiveKit ships them (livekit.org.webrtc, in
// io.livekit:livekit-android, not served): no native peer connection stands behind them; they keep only their
// observer, sinks and whether they were closed or disposed.
package livekit.org.webrtc

class PeerConnectionFactory {
    var disposed = false
        private set

    fun dispose() { disposed = true }
}

class DataChannel {
    interface Observer

    var observer: Observer? = null
        private set
    var closed = false
        private set
    var disposed = false
        private set

    fun unregisterObserver() { observer = null }
    fun close() { closed = true }
    fun dispose() { disposed = true }
}

class VideoTrack {
    val sinks = ArrayList<VideoSink>()

    fun removeSink(sink: VideoSink) { sinks.remove(sink) }
}
