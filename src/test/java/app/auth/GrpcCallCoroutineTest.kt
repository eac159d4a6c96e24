/*
 * Builds a GrpcStreamingCall with java.lang.reflect.Proxy. Its executeIn returns a cancelled
 * request channel and a response channel closed with an IOException, and every other method
 * returns null. A reporter proxy also returns null for every method. GrpcCallCoroutine is invoked
 * inside a flow, and the test expects exactly one emission: a Failure carrying that exception's
 * message.
 */
package app.auth

import app.feedback.SatisfactionReporter
import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service
import connection.ConnectionGate
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pellevo.AddResponseRequest
import result.Failure

@RunWith(RobolectricTestRunner::class)
class GrpcCallCoroutineTest {
    /** A call that fails before its request goes (no connection: Wire then cancels the request side) ends in its failure, not a cancellation. */
    @Test
    fun aCallThatFailedBeforeItsRequestWentEndsInItsFailure() = runBlocking {
        val requests = Channel<AddResponseRequest>(1).apply { cancel() }
        // Closing with a cause makes any receive on the responses throw this IOException.
        val responses = Channel<Any>(1).apply { close(IOException("Connection refused")) }
        @Suppress("UNCHECKED_CAST")
        val call = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GrpcStreamingCall::class.java)) { _, method, _ ->
            if (method.name == "executeIn") requests to responses else null
        } as GrpcStreamingCall<AddResponseRequest, Any>
        val reporter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SatisfactionReporter::class.java)) { _, _, _ -> null } as SatisfactionReporter
        val coroutine = GrpcCallCoroutine(object : Service {}, reporter, "add_response", ConnectionGate(), { call }, this, AddResponseRequest())
        // invoke() runs with the flow's collector as its receiver, which is why it is called
        // inside flow {}. toList() gathers every emission.
        val emitted = flow { with(coroutine) { invoke() } }.toList()
        assertEquals("Connection refused", (emitted.single() as Failure).throwable.message)
    }
}
