// Stands in for Play Billing (not served) under the shrunk name app.runtime.MultiCallbackAdapter uses.
package k8

/** BillingResult: [a] the response code, [b] the debug message. */
class g_2(@JvmField val a: Int, @JvmField val b: String = "")
