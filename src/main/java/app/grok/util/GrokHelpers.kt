package app.grok.util

import app.feedback.SatisfactionReporter
import app.feedback.trackEventWithDefaults
import app.logging.LoggerRegistry
import com.squareup.wire.GrpcException
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import result.ChunkResult
import result.Failure
import result.Success

/** The shared handling of one unary gRPC call: reported, run on the given context, transport errors as [Failure]. */
object GrokHelpers {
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

    /** Logs a failed call under its name and reports it as "grpc_<name>_error". */
    fun logGrpcError(e: Exception, name: String, reporter: SatisfactionReporter) {
        LoggerRegistry.e("GrokGrpc", "$name failed: $e")
        reporter.trackEventWithDefaults("grpc_${name}_error", mapOf("error" to e.javaClass.simpleName))
    }
}
