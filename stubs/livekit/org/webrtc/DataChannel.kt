// Stand-in for WebRTC's factory, data channel and video track as LiveKit ships them (livekit.org.webrtc, in
// io.livekit:livekit-android, not served): no native peer connection stands behind them, and nothing attaches an
// observer or a sink; they keep only whether they were closed or disposed.
package livekit.org.webrtc

class PeerConnectionFactory {
    var disposed = false
        private set

    fun dispose() { disposed = true }
}

class DataChannel {
    var closed = false
        private set
    var disposed = false
        private set

    fun unregisterObserver() {}
    fun close() { closed = true }
    fun dispose() { disposed = true }
}

class VideoTrack {
    fun removeSink(sink: VideoSink) {}
}
