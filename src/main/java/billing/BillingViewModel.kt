package billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** The purchase flow's state: the purchase waiting for its update, those bought, the last failure's code. */
data class BillingState(
    val pendingPurchase: Any? = null,
    val purchases: List<*> = emptyList<Any>(),
    val canceled: Boolean = false,
    val errorCode: Int? = null,
)

/** Holds the purchase flow's state; app.runtime.MultiCallbackAdapter hands it the store's purchase updates. */
class BillingViewModel(val scope: CoroutineScope) {
    val state = StateHolder(BillingState())
    val logs = StringBuilder()

    fun log(message: String) {
        synchronized(logs) { logs.append('\n').append(message) }
    }

    suspend fun handlePurchases(purchases: List<*>) {
        state.k(null, (state.value as BillingState).copy(pendingPurchase = null, purchases = purchases, canceled = false, errorCode = null))
    }

    suspend fun onPurchaseCanceled() {
        state.k(null, (state.value as BillingState).copy(canceled = true))
    }

    suspend fun onPurchaseFailed(billingResult: k8.g_2) {
        state.k(null, (state.value as BillingState).copy(errorCode = billingResult.a))
    }

    /** The state flow; [k] sets the value when it equals [expect] (null: always). */
    class StateHolder(initial: BillingState) {
        val flow = MutableStateFlow<Any?>(initial)
        val value: Any? get() = flow.value

        fun k(expect: Any?, update: Any?): Boolean =
            if (expect == null) { flow.value = update; true } else flow.compareAndSet(expect, update)
    }
}
