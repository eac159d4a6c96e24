package errors

import android.content.Context
import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStatus
import java.io.IOException

/** Tells what a failed chat call means for the user: its text and what may mend it. */
class ExceptionMessageUtil(private val context: Context) {
    private fun status(e: Throwable): GrpcStatus? = (e as? GrpcException)?.grpcStatus

    fun describe(e: Throwable): String = e.message ?: e.javaClass.simpleName

    fun userMessage(e: Throwable): String =
        when {
            isRateLimited(e) -> "You have reached the message limit. Try again later."
            requiresLogin(e) -> "Sign in to continue."
            isConnectionLost(e) -> "No connection. Check your network and try again."
            else -> "Something went wrong. Try again."
        }

    // Wire's GrpcException is an IOException too, but it is an answer from the backend.
    private fun isConnectionLost(e: Throwable): Boolean = e is IOException && e !is GrpcException

    fun isRateLimited(e: Throwable): Boolean = status(e) == GrpcStatus.RESOURCE_EXHAUSTED

    fun requiresUpgrade(e: Throwable): Boolean = status(e) == GrpcStatus.PERMISSION_DENIED

    fun requiresLogin(e: Throwable): Boolean = status(e) == GrpcStatus.UNAUTHENTICATED

    fun isRetryable(e: Throwable): Boolean =
        isConnectionLost(e) || status(e).let { it == GrpcStatus.UNAVAILABLE || it == GrpcStatus.DEADLINE_EXCEEDED || it == GrpcStatus.INTERNAL }
}

/** The text sent in place of an empty message that carries only files. */
class AttachmentMessageUtil(val label: String = "Describe the attached files.")
