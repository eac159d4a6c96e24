// Stand-in for WebRTC's PeerConnection as LiveKit ships it (livekit.org.webrtc, in io.livekit:livekit-android, not
// served): only its signaling state, which stays stable (nothing here closes a connection).
package livekit.org.webrtc

class PeerConnection {
    enum class SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    fun signalingState(): SignalingState = SignalingState.STABLE
}
