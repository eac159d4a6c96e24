// Stands in for Play Billing (not served) under the shrunk name app/billing/CallbackDispatcher.kt uses:
// s_2 = QueryProductDetailsResult, [a] the product details found.
package k8

class s_2(@JvmField val a: List<Any?>)
