// Stands in for Ably's WebSocket transport pieces (Ably is not served) that session.SessionState (the transport,
// kind 0) takes: its parameters, its connection manager and the TLS socket settings it hands the engine.
package session

import io.ably.lib.types.ErrorInfo

/** The transport's parameters: the host it connects to, and whether the server must send heartbeats. */
class TransportParams(@JvmField var host: String?) {
    @JvmField var needsHeartbeats: Boolean = true
}

/** Told when the transport can't carry messages. */
interface ConnectListener

/** The connection manager: remembers the transports that became unavailable and why. */
class ConnectionManager : ConnectListener {
    val unavailable = ArrayList<Pair<SessionState, ErrorInfo?>>()

    fun onTransportUnavailable(transport: SessionState, reason: ErrorInfo?) {
        synchronized(unavailable) { unavailable.add(transport to reason) }
    }
}

/** The TLS settings of the engine's sockets. */
class TlsSocketConfig(@JvmField val socketFactory: javax.net.ssl.SSLSocketFactory)
