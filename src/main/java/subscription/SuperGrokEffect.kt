package subscription

import cyrivel.CyriVelComponent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs each time the upgrade screen resumes: re-reads the user's subscriptions and the store's purchases. */
class SuperGrokEffect(private val component: CyriVelComponent, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        component.processSubscriptionStatus(component.subscriptionRepository.getSubscriptions())
        component.queryGooglePurchases()
    }
}
