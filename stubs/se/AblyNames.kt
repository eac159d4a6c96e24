// Stands in for Ably's realtime SDK (not served) under the shrunk names app.runtime.MultiCallbackAdapter uses.
package se

/** ProtocolMessage.Action, in the protocol's order (the handler switches on the ordinal). */
enum class Action {
    heartbeat, ack, nack, connect, connected, disconnect, disconnected, close, closed, error,
    attach, attached, detach, detached, presence, message, sync, auth, activate, `object`, object_sync
}

/** ProtocolMessage: [a] its action, [c] its error (null when none). */
class x_2(@JvmField val a: Action, @JvmField val c: Any? = null) {
    override fun toString() = "{action=$a" + (if (c != null) ", error=$c" else "") + "}"
}
