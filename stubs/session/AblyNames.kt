// Stands in for Ably's realtime SDK (not served) under the shrunk name app.runtime.MultiCallbackAdapter uses.
package session

/** A transport: [b_3] its connection manager. */
class r_2(@JvmField val b_3: Any?)
