package purchases

import com.android.billingclient.api.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import cyrivel.CyriVelComponent
import cyrivel.sendErrorEffect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Receives the store's purchase results. Only code 0 with a list counts as a purchase; code 1 is
 * the user cancelling, every other code an error. The screen stops loading in each case.
 */
class PurchaseUpdateHandler(private val kind: Int, private val component: CyriVelComponent) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        component.logMessage("Purchase update received with response code ${billingResult.responseCode}")
        component.state.update { it.copy(loading = false) }
        component.coroutineScope.launch {
            when {
                billingResult.responseCode == BillingResponseCode.OK && purchases != null -> component.queryGooglePurchases()
                billingResult.responseCode == BillingResponseCode.USER_CANCELED -> component.logMessage("User canceled purchase")
                else -> component.sendErrorEffect(billingResult)
            }
        }
    }
}
