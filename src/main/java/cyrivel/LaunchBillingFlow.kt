package cyrivel

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResponseCode
import kotlinx.coroutines.flow.update

/** Opens the store's purchase sheet for the offer; its outcome arrives at the purchases listener. */
suspend fun CyriVelComponent.launchBillingFlow(purchaseRequest: PurchaseRequest) {
    val result = billingClient.launchBillingFlow(BillingFlowParams(purchaseRequest.offerId))
    logMessage("Billing flow launched: $result")
    if (result.responseCode != BillingResponseCode.OK) {
        state.update { it.copy(loading = false) }
        sendErrorEffect(result)
    }
}

/** The purchase button: the only way a purchase starts. */
fun CyriVelComponent.Companion.processPurchase(component: CyriVelComponent, purchaseRequest: PurchaseRequest) {
    component.startPurchase(purchaseRequest)
}
