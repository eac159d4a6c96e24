// Stands in for Google Play Billing (com.android.billingclient.api), which no registry here serves.
// It answers as a device with no paid purchases: setup succeeds, queries return no purchases, and a
// purchase flow reports that the user cancelled. Only a test's own call sets owned purchases.
package com.android.billingclient.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class BillingResult(val responseCode: Int, val debugMessage: String) {
    override fun toString() = "BillingResult(responseCode=$responseCode, debugMessage=$debugMessage)"
}

object BillingResponseCode {
    const val SERVICE_DISCONNECTED = -1
    const val OK = 0
    const val USER_CANCELED = 1
}

class Purchase(val originalJson: String, val signature: String)

class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

class PendingPurchasesParams private constructor(val oneTimeProducts: Boolean) {
    class Builder {
        private var oneTime = false
        fun enableOneTimeProducts() = apply { oneTime = true }
        fun build() = PendingPurchasesParams(oneTime)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

class BillingFlowParams(val productId: String)

/** The builder for [BillingClientImpl]; the listener and the pending-purchases setting are required. */
class BillingClientBuilder(val context: Context) {
    var listener: PurchasesUpdatedListener? = null
    var pendingPurchasesParams: PendingPurchasesParams? = null

    /** Play's builder picks another client class for alternative billing; the stand-in has none. */
    fun usesAlternativeBilling(): Boolean = false
}

/** Completes [deferred] with the purchases a query answers. */
class PurchasesDeferredListener(private val deferred: kotlinx.coroutines.CompletableDeferred<PurchasesResult>) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        deferred.complete(PurchasesResult(billingResult, purchases))
    }
}

open class BillingClientImpl(
    val pendingPurchasesParams: PendingPurchasesParams?,
    val context: Context,
    val listener: PurchasesUpdatedListener?,
    builder: BillingClientBuilder,
) {
    constructor(pendingPurchasesParams: PendingPurchasesParams?, context: Context, builder: BillingClientBuilder) :
        this(pendingPurchasesParams, context, null, builder)

    private val executor: ExecutorService = Executors.newSingleThreadExecutor { Thread(it, "PlayBillingLibrary").apply { isDaemon = true } }
    private val handler = Handler(Looper.getMainLooper())
    @Volatile private var connected = false

    fun startConnection(listener: BillingClientStateListener) {
        executor.execute {
            connected = true
            listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK, ""))
        }
    }

    fun uiHandler(): Handler = handler

    fun executor(): ExecutorService = executor

    fun serviceDisconnectedResult() = BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.")

    /** Play logs the result under a reason and a call type. */
    fun logBillingResult(reason: Int, type: Int, result: BillingResult) {
        android.util.Log.w("BillingClient", "reason=$reason type=$type $result")
    }

    /** The query for owned subscriptions, answered to [listener]. */
    fun queryPurchasesCall(listener: PurchasesResponseListener) = Callable<Any?> {
        if (connected) listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK, ""), ownedPurchases)
        else listener.onQueryPurchasesResponse(serviceDisconnectedResult(), emptyList())
        null
    }

    /** Answers [listener] when the query times out. */
    fun queryPurchasesTimeout(listener: PurchasesResponseListener) = Runnable {
        listener.onQueryPurchasesResponse(BillingResult(-3, "Timeout communicating with service."), emptyList())
    }

    /** Opens the purchase sheet; with no store here the user always cancels. */
    fun launchBillingFlow(params: BillingFlowParams): BillingResult {
        if (!connected) return serviceDisconnectedResult()
        handler.post { listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED, "User canceled ${params.productId}"), null) }
        return BillingResult(BillingResponseCode.OK, "")
    }

    companion object {
        /** Purchases the device owns; empty unless a test sets them. */
        @JvmStatic @Volatile var ownedPurchases: List<Purchase> = emptyList()

        /** Runs [callable] on [executor]; [onTimeout] runs on [handler] if it takes longer than [timeoutMs]. Null when it can't start. */
        @JvmStatic
        fun runAsync(callable: Callable<*>, timeoutMs: Long, onTimeout: Runnable?, handler: Handler, executor: ExecutorService): Future<*>? = try {
            val future = executor.submit(callable)
            handler.postDelayed({ if (!future.isDone && !future.isCancelled) { future.cancel(true); onTimeout?.run() } }, timeoutMs)
            future
        } catch (e: Exception) {
            null
        }
    }
}
