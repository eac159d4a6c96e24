// Stands in for Ably's realtime SDK (not served) with the members app.runtime.MultiCallbackAdapter calls.
package io.ably.lib.types

/** An Ably failure; [c] wraps any exception (an AblyException is handed on as it is). */
class AblyException(cause: Throwable?) : Exception(cause) {
    companion object {
        @JvmStatic fun c(e: Throwable): AblyException = e as? AblyException ?: AblyException(e)

        /** fromThrowable: the same as [c] (session.SessionState). */
        @JvmStatic fun fromThrowable(e: Throwable): AblyException = c(e)
    }

    /** The failure as Ably reports it to a connection's listeners (session.SessionState). */
    val errorInfo: ErrorInfo get() = ErrorInfo(message, 50000)
}

/** An Ably error: its message and code. */
class ErrorInfo(@JvmField val message: String?, @JvmField val code: Int)
