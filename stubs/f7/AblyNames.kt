// Stands in for Ably's realtime SDK (not served) under the shrunk name app.runtime.MultiCallbackAdapter uses.
package f7

/** StateIndication: [a] the state to move to, [b] its reason, [c] a fallback host ([flags]: the defaults mask). */
class Y_2(@JvmField val a: pe.q_2, @JvmField val b: Any?, @JvmField val c: Any?, flags: Int)
