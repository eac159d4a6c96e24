package app.grok.util

import app.auth.GrpcCallCoroutine
import app.feedback.SatisfactionReporter
import app.feedback.trackEventWithDefaults
import app.logging.LogLevel
import app.logging.LoggerRegistry
import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Message
import com.squareup.wire.Service
import connection.ConnectionGate
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import result.ChunkResult
import result.Failure
import result.Success

/**
 * The app's gRPC calls: wait for the gate (or move to the given context), run the call, report and
 * wrap its failure.
 */
object GrokHelpers {
    suspend fun <C, T> invokeGrokGrpc(
        client: C,
        gate: ConnectionGate,
        reporter: SatisfactionReporter,
        name: String,
        block: suspend (C) -> T,
    ): ChunkResult<T> =
        try {
            gate.await(0, 3, 1000L)
            Success(block(client))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logGrpcError(e, name, reporter)
            Failure(e, "GROK gRPC error: ${e.message}")
        }

    /**
     * Reports "grpc_<name>_start", runs [block] with [client] on [scope] and wraps its value in
     * [Success]. gRPC and I/O errors are logged and returned as [Failure]; any other exception
     * (cancellation included) is logged and rethrown.
     */
    suspend fun <C, T> invokeGrokGrpc(
        client: C,
        scope: CoroutineContext,
        reporter: SatisfactionReporter,
        name: String,
        block: suspend (C) -> T,
    ): ChunkResult<T> {
        reporter.trackEventWithDefaults("grpc_${name}_start")
        return try {
            Success(withContext(scope) { block(client) })
        } catch (e: Exception) {
            logGrpcError(e, name, reporter)
            when (e) {
                is GrpcException, is IOException -> Failure(e, "GROK gRPC error: ${e.message}")
                else -> throw e
            }
        }
    }

    /** A streaming call with one request; its responses, or a [Failure] when the transport fails. */
    fun <S : Service, Req : Message<*, *>, Resp : Any> invokeGrokGrpcStream(
        service: S,
        gate: ConnectionGate,
        requestContext: CoroutineScope,
        reporter: SatisfactionReporter,
        name: String,
        request: Req,
        block: suspend (S) -> GrpcStreamingCall<Req, Resp>,
    ): Flow<Any?> = flow {
        @Suppress("UNCHECKED_CAST")
        with(GrpcCallCoroutine(service, reporter, name, gate, block as suspend (Service) -> GrpcStreamingCall<Req, Resp>, requestContext, request)) { invoke() }
    }

    fun logGrpcError(e: Throwable, name: String, reporter: SatisfactionReporter) {
        LoggerRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Warn }.forEach {
            it.log("GrokGrpc", "gRPC call $name failed", e)
        }
        if (e !is CancellationException) {
            reporter.trackEventWithDefaults("grpc_${name}_error", mapOf("error" to e.message))
        }
    }
}

suspend fun <C, T> invokeGrokGrpc(
    client: C,
    gate: ConnectionGate,
    reporter: SatisfactionReporter,
    name: String,
    block: suspend (C) -> T,
): ChunkResult<T> = GrokHelpers.invokeGrokGrpc(client, gate, reporter, name, block)
