// Stands in for LiveKit's WebRTC SdpObserver and SessionDescription (not served for the JVM): the callbacks of an
// offer or answer being created and set (session.SessionState waits on them).
package livekit.org.webrtc

class SessionDescription(@JvmField val type: String, @JvmField val description: String)

interface SdpObserver {
    fun onCreateSuccess(sessionDescription: SessionDescription?)
    fun onSetSuccess()
    fun onCreateFailure(error: String?)
    fun onSetFailure(error: String?)
}
