package app.auth

import app.feedback.SatisfactionReporter
import app.feedback.trackEventWithDefaults
import app.grok.util.GrokHelpers
import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Message
import com.squareup.wire.Service
import connection.ConnectionGate
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.consumeAsFlow
import result.Failure

/**
 * Runs a streaming gRPC call with a single request and emits its responses.
 *
 * gRPC and I/O errors are emitted as [Failure]; any other exception is rethrown.
 * The call is cancelled when the stream ends or fails.
 */
class GrpcCallCoroutine<Req : Message<*, *>, Resp : Any>(
    private val service: Service,
    private val tracer: SatisfactionReporter,
    private val callName: String,
    private val connectionGate: ConnectionGate,
    private val block: suspend (Service) -> GrpcStreamingCall<Req, Resp>,
    private val requestContext: CoroutineScope,
    private val request: Req,
) {
    /**
     * Execute the gRPC call and emit results to the Flow.
     */
    suspend operator fun FlowCollector<Any?>.invoke() {
        tracer.trackEventWithDefaults("grpc_${callName}_start")

        // Declared outside the try so the finally block can cancel whatever call was created, even
        // if a later step fails.
        var call: GrpcStreamingCall<Req, Resp>? = null
        try {
            // If this wait throws, no call exists yet and the finally block has nothing to cancel.
            connectionGate.await(0, 3, 1000L)

            // Create the gRPC call through the provided block
            call = block(service)

            // Send the single request, then close the request side
            val (requests, responses) = call.executeIn(requestContext)
            try {
                requests.send(request)
            } catch (e: CancellationException) {
                // A call that failed at once (no connection) has cancelled its request side: its responses tell why.
                currentCoroutineContext().ensureActive()
            }
            // Closing the channel ends the request stream after its one message.
            requests.close()

            responses.consumeAsFlow().collect { message ->
                emit(message)
            }
        } catch (e: Exception) {
            // Every exception is logged, including ones rethrown below, such as cancellation.
            GrokHelpers.logGrpcError(e, callName, tracer)
            when (e) {
                is GrpcException, is IOException -> {
                    // Transport failures end the flow with a Failure value rather than an
                    // exception, so collectors must check emitted items for it.
                    emit(Failure(e, "GROK gRPC error: ${e.message}"))
                }
                else -> throw e
            }
        } finally {
            // Also runs after a normal finish, ending the call once responses are drained.
            call?.cancel()
        }
    }
}
