// Stand-in for Play Billing's ProductDetailsResponseListener (not served): told of a product-details query's result,
// with the billing result and the details found, under the shrunk names app/billing/CallbackDispatcher.kt hands it.
package com.android.billingclient.api

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: k8.g_2, result: k8.s_2)
}
