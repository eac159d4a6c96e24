package app.billing

import app.callback.ResultListener
import app.collection.PendingMap
import app.core.ComponentHost
import app.coroutine.PendingContinuation
import app.request.PendingRequests
import app.request.ResponseResult
import app.chat.compose.Response2
import com.android.billingclient.api.ProductDetailsResponseListener
import k8.g_2
import k8.s_2

/**
 * Forwards one asynchronous result to [listener]; [kind] selects how the target is used.
 */
class CallbackDispatcher(@JvmField val kind: Int, @JvmField var listener: Any?) : ResultListener {

    /**
     * The no-argument form leaves kind 0 with no listener, so accept throws NullPointerException
     * until listener is assigned.
     */
    constructor() : this(0, null)

    override fun accept(response: Any?) {
        when (kind) {
            0 -> {
                val target = (listener as ResultListener?) ?: throw NullPointerException("Listener is not set.")
                target.accept(response)
            }
            1 -> {
                // A non-null cast, so a null or differently typed response throws here.
                val billingResult = response as g_2
                // s_2 is always built from this empty list, whatever the incoming result holds.
                val productDetails = ArrayList<Any?>()
                ArrayList<Any?>()
                val detailsResult = s_2(productDetails)
                (listener as ProductDetailsResponseListener).onProductDetailsResponse(billingResult, detailsResult)
            }
            2 -> {
                val result = response as ResponseResult?
                // A missing result is reported as code -3.
                val delivered = result ?: ResponseResult(-3)
                (listener as ComponentHost).deliverResult(delivered)
            }
            3 -> {
                val result = response as ResponseResult?
                // Take all callbacks queued under this request key, then notify them outside the lock.
                val callbacks = synchronized(PendingRequests.lock) {
                    val pending: PendingMap = PendingRequests.pendingByKey
                    // With no entry for the key, return leaves accept at once, the lock is
                    // released and nothing is notified.
                    val queued = pending.get(listener as String) as ArrayList<*>? ?: return
                    // Removing the entry inside the lock means a second dispatch for the same key
                    // finds nothing, so each queued callback is notified at most once.
                    pending.remove(listener as String)
                    queued
                }
                for (i in 0 until callbacks.size) {
                    (callbacks[i] as ResultListener).accept(result)
                }
            }
            else -> {
                // Every kind outside 0 to 3 lands here, resuming the continuation with the
                // response.
                val outcome = response as Response2
                (listener as PendingContinuation).resumeWith(outcome)
            }
        }
    }
}
