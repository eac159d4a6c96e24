// Stand-in for the backend's image-generation WebSocket (not part of the app; it runs on this machine for tests).
package standin

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.util.Base64
import javax.imageio.ImageIO
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * The stand-in backend's image WebSocket (HTTP/1.1, so beside the gRPC server on a port of its own):
 * where the real server runs an image model, it answers each generation request with a plain
 * placeholder, a small grey PNG, sent as base64 in an "image" message naming the request.
 */
class StandInImagineSocket : Dispatcher() {
    private val server = MockWebServer().also { it.dispatcher = this }

    /** The socket's URL once started; point the app at it with grok.imagine.socketUrl. */
    lateinit var url: String

    fun start() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        url = server.url("/ws/imagine/listen").toString().replaceFirst("http", "ws")
    }

    fun stop() = server.shutdown()

    /** Only a signed-in request (one with a session) is upgraded. */
    override fun dispatch(request: RecordedRequest): MockResponse = when {
        request.path != "/ws/imagine/listen" -> MockResponse().setResponseCode(404)
        request.getHeader("Authorization") == null -> MockResponse().setResponseCode(401)
        else -> MockResponse().withWebSocketUpgrade(Listener)
    }

    private object Listener : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val request = Json.parseToJsonElement(text).jsonObject
            webSocket.send(buildJsonObject {
                put("type", "image")
                put("request_id", request["request_id"]?.jsonPrimitive?.content)
                put("prompt", request["prompt"]?.jsonPrimitive?.content)
                put("blob", Base64.getEncoder().encodeToString(PLACEHOLDER))
            }.toString())
        }

        /** The client's close is answered, so the server can shut down. */
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
        }
    }

    companion object {
        const val SIZE = 64

        /** A solid grey square, made once. */
        val PLACEHOLDER: ByteArray by lazy {
            val image = BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB)
            image.createGraphics().run { color = Color.GRAY; fillRect(0, 0, SIZE, SIZE); dispose() }
            ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        }
    }
}
