// Stands in for LiveKit's RTCEngine and SignalClient (see Room.kt): no server receives the signal requests a participant
// sends; the engine keeps what it joins with and reconnects its room.
package io.livekit.android.room

import kotlinx.coroutines.launch
import livekit.LivekitRtc.SignalRequest

class SignalClient {
    fun sendRequest(request: SignalRequest) {}
}

class RTCEngine {
    val client = SignalClient()

    /** The URL, token and options of the engine's join (LiveKit keeps them for its reconnects). */
    var url: String = ""
    var token: String = ""
    var options: io.livekit.android.ConnectOptions = io.livekit.android.ConnectOptions()

    /** The engine's listener: its room. */
    @JvmField var d: Room? = null

    /** Reconnects: the room's connection drops and comes back (LiveKit's reconnect, on the room's scope). */
    fun k() {
        val room = d ?: return
        room.m.launch { room.reconnect() }
    }
}

/** The primary peer connection's state (LiveKit's ConnectionState, in its order). */
enum class ConnectionState { CONNECTING, CONNECTED, DISCONNECTED, RECONNECTING, RESUMING }
