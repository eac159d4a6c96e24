/*
 * Relays the billing client's connection events: a finished setup is logged and passed to onSetup,
 * and a lost connection launches the component's disconnect effect.
 */
package billing

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import cyrivel.CyriVelComponent
import cyrivel.sendDisconnectEffect
import kotlinx.coroutines.launch

/** The billing connection's listener: setup results go to [onSetup], a lost connection shows the error. */
class BillingStateCallback(
    private val kind: Int,
    private val component: CyriVelComponent,
    private val onSetup: (BillingResult) -> Unit,
) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Logging first means the result is recorded even if onSetup throws.
        component.logMessage("Billing setup finished: $billingResult")
        onSetup(billingResult)
    }

    override fun onBillingServiceDisconnected() {
        // This callback cannot suspend, so the suspending effect runs in a coroutine on the
        // component's scope.
        component.coroutineScope.launch { component.sendDisconnectEffect() }
    }
}
