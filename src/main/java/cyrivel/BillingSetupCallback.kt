package cyrivel

import com.android.billingclient.api.BillingResponseCode
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Runs once billing setup has finished: on success the offers are loaded and the screen stops
 * loading; a failed setup stops loading too and sends the error effect.
 */
class BillingSetupCallback(private val component: CyriVelComponent, private val kind: Int) : (BillingResult) -> Unit {
    override fun invoke(result: BillingResult) {
        component.coroutineScope.launch {
            if (result.responseCode != BillingResponseCode.OK) {
                component.logMessage("Billing setup failed: $result")
                component.state.update { it.copy(loading = false) }
                component.sendBillingSetupFailed()
                return@launch
            }
            val offers = component.loadOffers().offers
            component.logMessage("Billing connected, offers: $offers")
            component.state.update {
                it.copy(
                    offers = offers,
                    proState = offers.firstOrNull { offer -> offer.id == "grok.pro" }?.let(::TierState),
                    ultraState = offers.firstOrNull { offer -> offer.id == "grok.ultra" }?.let(::TierState),
                    loading = false,
                )
            }
        }
    }
}
