// Stands in for Ably's realtime SDK (not served) with the members app.runtime.MultiCallbackAdapter calls.
package io.ably.lib.types

/** An Ably failure; [c] wraps any exception (an AblyException is handed on as it is). */
class AblyException(cause: Throwable?) : Exception(cause) {
    companion object {
        @JvmStatic fun c(e: Throwable): AblyException = e as? AblyException ?: AblyException(e)
    }
}
