/*
 * Opens and closes a WebSocket at ImagineSocketEndpoint.url and stores it on the shared
 * SocketClient, where ImagineSocketManager sends on it. connect() records the ManagerRef, and the
 * socket listener later reads it through ConnectionOwner to reach the manager. close() ends the
 * socket with normal-closure code 1000 and clears the stored reference.
 */
package app.imagine.socket

import app.chat.compose.ConnectionOwner
import app.grpc.providers.ImagineSocketEndpoint
import app.logging.LogLevel
import app.logging.LoggerRegistry
import kotlinx.serialization.json.Json
import okhttp3.Request

class ImagineSocketConnection(
    val socketClient: SocketClient,
    val serializer: Json,
) {
    /**
     * Set by connect(); ImagineSocketListener reads it in its open, text, close and failure
     * callbacks and skips all manager updates while it is null.
     */
    var listener: ManagerRef? = null
    /**
     * Each ImagineSocketListener created in connect() gets this owner and casts owner.connection
     * back to ImagineSocketConnection.
     */
    val connectionListener = ConnectionOwner(28, this)

    fun connect(listener: ManagerRef) {
        this.listener = listener

        val client = socketClient
        val owner = connectionListener
        val debugLoggers = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
        for (logger in debugLoggers) {
            logger.log("GrokSocketImpl", "Opening WebSocket connection to ${ImagineSocketEndpoint.url}", null)
        }
        val request = Request.Builder().url(ImagineSocketEndpoint.url).build()
        val socketListener = ImagineSocketListener(owner)
        // OkHttp opens the socket in the background, and the outcome arrives through the
        // listener's callbacks rather than as a return value here.
        client.webSocket = client.okHttpClient.newWebSocket(request, socketListener)
    }

    fun close() {
        val client = socketClient
        val debugLoggers = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
        for (logger in debugLoggers) {
            logger.log("GrokSocketImpl", "Closing WebSocket with code: 1000, reason: Connection finished", null)
        }
        // When no socket is stored, only the log lines run; after the field is cleared, sends from
        // ImagineSocketManager fail until connect() runs again.
        client.webSocket?.close(1000, "Connection finished")
        client.webSocket = null
    }
}
