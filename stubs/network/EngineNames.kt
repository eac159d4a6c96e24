// Stands in for Ably's WebSocket engine layer (not served) as session.SessionState builds it: the engine factory
// (made reflectively), the engine's configuration and the client it opens.
package network

/** A WebSocket engine factory (the default one; Ably's OkHttp one is looked up by name first). */
open class EngineFactory

/** An engine's configuration: the host and the TLS settings. */
class EngineConfig(@JvmField val host: String?, @JvmField val tlsConfig: session.TlsSocketConfig)

/** A WebSocket client: [openSocket] the socket while open, [connection] the connection it closes. */
class WebSocketClient(@JvmField val connection: WebSocketConnection) {
    @JvmField var openSocket: Any? = null
}

/** A WebSocket connection; [close] sends the close frame's code and reason once. */
class WebSocketConnection {
    var closedWith: Pair<Int, String>? = null

    fun close(code: Int, reason: String, remote: Boolean) {
        if (closedWith == null) closedWith = code to reason
    }
}
