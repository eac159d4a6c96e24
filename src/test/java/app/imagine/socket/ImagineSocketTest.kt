/*
 * Runs ImagineSocketManager against the backend's image socket. A generation request comes back
 * with the same request id and a base64 image, and the state goes from ConnectedState to
 * DisconnectedState on close. A socket URL that never opens makes connectWithTimeout fail once its
 * limit passes.
 */
package app.imagine.socket

import app.feedback.SatisfactionReporter
import app.grpc.providers.ImagineSocketEndpoint
import app.imagine.model.ImagineRequest
import app.json.FormatterHolder
import app.retry.RetryPolicy
import app.video.model.ConnectedState
import app.video.model.DisconnectedState
import java.io.ByteArrayInputStream
import java.lang.reflect.Proxy
import java.util.Base64
import javax.imageio.ImageIO
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import app.auth.HeaderInterceptor
import app.video2.AuthRequestHeadersProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import standin.StandInBackend

/** Ask the image socket for an image and get the stand-in backend's placeholder back. */
class ImagineSocketTest {
    /**
     * JUnit builds a new instance for each test, so each test starts its own backend here, and
     * stop shuts it down.
     */
    private val backend = StandInBackend().also { it.start() }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Every call on this proxy returns null.
     */
    private val reporter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SatisfactionReporter::class.java)) { _, _, _ -> null } as SatisfactionReporter

    /**
     * Every request carries a fixed bearer Authorization header, added by the interceptor.
     */
    private fun manager() = ImagineSocketManager(
        ImagineSocketConnection(SocketClient(OkHttpClient.Builder().addInterceptor(HeaderInterceptor(setOf(AuthRequestHeadersProvider { mapOf("Authorization" to "Bearer s") }))).build()), FormatterHolder.formatter.get()), scope, Dispatchers.IO, RetryPolicy(), reporter,
    )

    @After
    fun stop() {
        System.clearProperty(ImagineSocketEndpoint.PROPERTY)
        scope.cancel()
        backend.stop()
    }

    @Test
    fun generationRequestIsAnsweredWithAnImage() = runBlocking {
        // Set before the manager is built or used.
        System.setProperty(ImagineSocketEndpoint.PROPERTY, backend.imagineSocket.url)
        val manager = manager()
        val answer = manager.processRequest(ImagineRequest("generate", "r1", "a grey square")).getOrThrow()
        assertEquals("r1", answer.requestId)
        // The blob is base64 image data, and decoding it gives a 64-pixel-wide image.
        val image = ImageIO.read(ByteArrayInputStream(Base64.getDecoder().decode(answer.blob)))
        assertEquals(64, image.width)
        assertEquals(ConnectedState, manager.stateView.value)

        manager.connectionHolder.close()
        // first suspends until the state reaches DisconnectedState, and there is no timeout, so a
        // close that never ends the connection would hang the test.
        assertEquals(DisconnectedState, manager.stateView.first { it == DisconnectedState })
    }

    @Test
    fun aSocketThatNeverOpensTimesOut() = runBlocking {
        // Only the path changes, to one that the backend doesn't serve as a socket.
        System.setProperty(ImagineSocketEndpoint.PROPERTY, backend.imagineSocket.url.replace("/ws/imagine/listen", "/nowhere"))
        val result = manager().connectWithTimeout(300.milliseconds)
        assertEquals("Time out after 300ms", result.exceptionOrNull()?.message)
    }
}
