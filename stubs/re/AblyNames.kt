// Stands in for Ably's realtime SDK (not served) under the shrunk names app.runtime.MultiCallbackAdapter uses.
package re

import f7.Y_2
import pe.q_2
import se.x_2

/** ConnectionManager: [s] its current transport, [j] the heartbeat waiters, [p] its state. */
class l_2 {
    @JvmField var s: Any? = null
    @JvmField val j: MutableList<Any?> = ArrayList()
    @JvmField val p = State(q_2.initialized)
    @JvmField val d = Options()
    @JvmField var u_2: Long = 0L
    @JvmField var pendingReconnect = false

    class State(@JvmField var a: q_2)
    class Options(@JvmField val x: Long = 15_000L)

    /** An ack. */
    fun g(message: x_2) {}
    /** A nack. */
    fun i(message: x_2) {}
    /** Any other message. */
    fun h(message: x_2) {}
    /** True while a reconnect is pending (a close then waits for it). */
    fun r(): Boolean = pendingReconnect
    /** Moves to the change's state. */
    fun l(change: Y_2) { p.a = change.a }
    /** Runs an action on the manager. */
    fun a(action: Runnable) { action.run() }

    companion object {
        /** The error a message without detail stands for. */
        @JvmStatic fun f(error: Any?): Exception = IllegalStateException(error?.toString() ?: "Connection error")
    }
}

/** The re-authorise action an auth message asks for: the next connect renews the token. */
class i_2(@JvmField val a: l_2) : Runnable {
    override fun run() { a.pendingReconnect = true }
}
