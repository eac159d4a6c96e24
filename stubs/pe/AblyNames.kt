// Stands in for Ably's realtime SDK (not served) under the shrunk name app.runtime.MultiCallbackAdapter uses.
package pe

/** ConnectionState. */
enum class q_2 { initialized, connecting, connected, disconnected, suspended, closing, closed, failed }
