package app.grpc.providers

/**
 * The one setting the image WebSocket's URL is read from: the system property [PROPERTY] when a run
 * sets it (e.g. `ws://127.0.0.1:8081/ws/imagine/listen` for a server on this machine), else the
 * app's socket host.
 */
object ImagineSocketEndpoint {
    const val PROPERTY = "grok.imagine.socketUrl"

    val url: String get() = System.getProperty(PROPERTY) ?: "wss://socket.example/ws/imagine/listen"
}
