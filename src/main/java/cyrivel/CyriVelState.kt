package cyrivel

import pellevo_v2.GoogleSubscription
import pellevo_v2.Subscription

/** What the upgrade screen shows: the offers, the user's subscriptions and the billing log. */
data class CyriVelState(
    val source: String,
    val offers: List<Offer>,
    val subscriptions: List<Subscription>,
    val logs: String,
    val loading: Boolean,
    /** The user's active Pro subscription bought through Google Play, if any. */
    val google: GoogleSubscription? = null,
    val subscriptionChecked: Boolean = false,
    val proState: TierState? = null,
    val ultraState: TierState? = null,
) : subscription.SubscriptionState {
    override val primaryOffer: TierState? get() = proState
    override val secondaryOffer: TierState? get() = ultraState
    override val isLoading: Boolean get() = loading
}

/** One purchasable tier on the screen. */
data class TierState(val offer: Offer, val purchased: Boolean = false)

data class Offer(val id: String)

data class OffersResult(val offers: List<Offer>)

data class PurchaseRequest(val offerId: String)

/** The user already holds an active subscription bought elsewhere. */
object SubscribedEffect

/** Something failed; the screen says so. */
object ErrorEffect
