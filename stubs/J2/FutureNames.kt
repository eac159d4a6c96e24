// Stand-in for androidx.concurrent's futures (not served for the JVM) under the shrunk names
// app/messaging/MessagingHelper.kt uses: c_2 = FutureCallback (the camera's futures.FutureCallback), d_2 = FutureChain and m_2 = ListFuture, each holding
// the completer (i5.h_2) its resolver attaches once.
package J2

typealias c_2 = futures.FutureCallback

class d_2 {
    @JvmField var Y: i5.h_2? = null
}

class m_2 {
    @JvmField var y0: i5.h_2? = null
}

/** AsyncFunction (app/camera/CallbackDispatcher.kt's capture-session open). */
typealias a_2 = futures.AsyncFunction

/** The listener that hands a finished future's value to a callback. */
typealias h_2 = futures.CallbackListener

/** Kind 1: a future already failed with [error] (Futures.immediateFailedFuture). */
class k_2(@JvmField val kind: Int, error: Throwable) : java.util.concurrent.CompletableFuture<Any?>() {
    init {
        completeExceptionally(error)
    }
}
