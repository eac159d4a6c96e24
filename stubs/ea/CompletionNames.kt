// Stands in for Play services' Tasks API (not served) under the shrunk names app/messaging/MessagingHelper.kt uses:
// h_2 = TaskCompletionSource (its task finishes once), a_2 = RemoteCall (runs a call on a connected client).
package ea

class h_2 {
    @Volatile
    @JvmField
    var task: p? = null

    fun b(result: Any?): Boolean = synchronized(this) { if (task != null) false else { task = p(result, null); true } }

    fun c(exception: Exception): Boolean =
        synchronized(this) { if (task != null) false else { task = p(null, exception); true } }
}

interface a_2 {
    fun accept(o: Any?, t: Any?)
}
