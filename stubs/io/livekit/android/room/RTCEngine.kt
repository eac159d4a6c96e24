// Stands in for LiveKit's RTCEngine and SignalClient (see Room.kt): the signal requests a participant sends are kept
// in order, as the server would receive them.
package io.livekit.android.room

import livekit.LivekitRtc.SignalRequest

class SignalClient {
    val sentRequests = java.util.concurrent.CopyOnWriteArrayList<SignalRequest>()
    fun sendRequest(request: SignalRequest) { sentRequests += request }
}

class RTCEngine {
    val client = SignalClient()
}
