// Stands in for Play services' Tasks API (not served) under the shrunk names app/messaging/MessagingHelper.kt uses:
// h_2 = TaskCompletionSource (its task finishes once), a_2 = RemoteCall (runs a call on a connected client) merged with
// the task Continuation.
package ea

class h_2 {
    @Volatile
    @JvmField
    var task: p? = null

    fun b(result: Any?): Boolean = synchronized(this) { if (task != null) false else { task = p(result, null); true } }

    fun c(exception: Exception): Boolean =
        synchronized(this) { if (task != null) false else { task = p(null, exception); true } }
}

/**
 * R8 merged two Play services interfaces under this name: RemoteCall ([accept], app/messaging/MessagingHelper.kt) and
 * the task Continuation ([f]: the next result from a finished task, app/camera/CallbackDispatcher.kt); an implementer
 * gives the one it is, and the other is not its own.
 */
interface a_2 {
    fun accept(o: Any?, t: Any?): Unit = throw AbstractMethodError("not a remote call")

    fun f(task: g_2): Any?
}
