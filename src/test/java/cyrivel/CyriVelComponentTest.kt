/*
 * Tests the upgrade component against fakes. Feature flags serve a fixed offer list, the backend
 * subscription lookup returns whatever the test sets, and the reporters record tracked events.
 * Each test builds the component with unconfined dispatchers and blocks until its state stops
 * loading. Purchases are driven through the billing client's static owned-purchases list, which is
 * reset after each test. The cases cover offer parsing, a purchase that ends cancelled, matching
 * store purchase tokens against the backend's subscription, and a handover when another store's
 * subscription is active.
 */
package cyrivel

import android.os.Looper
import app.feedback.AnalyticsEvent
import app.feedback.ConfigCategory
import app.feedback.ConfigKey
import app.feedback.FeatureFlag
import app.feedback.FeatureFlagValues
import app.feedback.FeatureFlags
import app.feedback.IntConfigKey
import app.feedback.RemoteConfig
import app.feedback.SatisfactionReporter
import app.feedback.StringConfigKey
import com.android.billingclient.api.BillingClientImpl
import com.android.billingclient.api.Purchase
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import navigation.SuperGrokArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pellevo_v2.AppleSubscription
import pellevo_v2.GoogleSubscription
import pellevo_v2.Subscription
import pellevo_v2.SubscriptionStatus
import pellevo_v2.SubscriptionTier
import search.SearchDependenciesCompanion
import subscriptions.BillingRouter
import subscriptions.SubscriptionRepository

/** Upgrade: the offers load, a purchase goes through the store, and only a store purchase marks a tier bought. */
@RunWith(RobolectricTestRunner::class)
class CyriVelComponentTest {
    /**
     * Holds every event passed to either fake reporter, in order.
     */
    private val tracked = mutableListOf<AnalyticsEvent>()
    /**
     * Counts the companion's onSubscribed calls.
     */
    private var subscribed = 0
    /**
     * This is what the fake subscription repository returns, and it stays null until a test sets
     * it.
     */
    private var backendSubscriptions: List<Subscription>? = null
    /**
     * The test owns this lifecycle so that it can resume the component itself.
     */
    private val lifecycle = LifecycleRegistry()

    /**
     * Construction waits for the first state that is not loading, so each test begins after offers
     * and subscriptions have loaded. A component that never leaves loading fails with a timeout
     * after 30 000 ms.
     */
    private fun component() = CyriVelComponent(
        DefaultComponentContext(lifecycle),
        object : SearchDependenciesCompanion { override fun onSubscribed() { subscribed++ }; override fun onClose() {} },
        SuperGrokArgs("settings"),
        RuntimeEnvironment.getApplication(),
        Dispatchers.Unconfined,
        Dispatchers.Unconfined,
        Config,
        object : SubscriptionRepository { override suspend fun getSubscriptions() = backendSubscriptions },
        Tracker(),
        Tracker(),
        object : BillingRouter {},
        Config,
    ).also { c -> runBlocking { withTimeout(30_000) { c.state.first { !it.loading } } } }

    private object Config : FeatureFlags {
        override suspend fun isEnabled(flag: FeatureFlag) = false
        /**
         * Only the offer key gets a payload. It has three entries, the middle one without an id,
         * and the test expects only the two with ids to become offers.
         */
        override suspend fun getConfig(key: ConfigKey) =
            if (key == ConfigKey.ANDROID_CYRIVEL_OFFER) RemoteConfig.parse("""{"offers":[{"id":"grok.pro"},{"x":1},{"id":"grok.ultra"}]}""") else RemoteConfig()
        override suspend fun getString(key: StringConfigKey, category: ConfigCategory, default: String) = default
        override suspend fun getIntValue(default: Int, key: IntConfigKey, category: ConfigCategory) = default
        override suspend fun getSurveyVariant() = FeatureFlagValues.Variant.Score
    }

    /**
     * The class is inner so that track can append to the test's list. Both reporter slots get
     * their own instance, but they share that list.
     */
    private inner class Tracker : SatisfactionReporter {
        override fun flush() = Unit
        override fun logError(str: String?) = Unit
        override fun setUserId(str: String?) = Unit
        override fun setEnabled(z: Boolean) = Unit
        override fun logScreen(str: String?) = Unit
        override fun reset() = Unit
        override fun start() = Unit
        override fun setOptOut(z: Boolean) = Unit
        override fun state() = emptyFlow<Any?>()
        override fun track(analyticsEvent: AnalyticsEvent?, map: MutableMap<Any?, Any?>?, d: Double?, z: Boolean) {
            // A null event would throw here and fail the test.
            tracked += analyticsEvent!!
        }
        override fun trackEvent(d: Double?, str: String?, map: MutableMap<Any?, Any?>?, z: Boolean) = Unit
    }

    @After
    fun noPurchases() {
        // This is static state on the billing client class, cleared so that one test's owned
        // purchases do not carry into the next.
        BillingClientImpl.ownedPurchases = emptyList()
    }

    @Test
    fun theOffersLoadAndACancelledPurchaseUnlocksNothing() {
        val component = component()
        assertEquals(listOf(Offer("grok.pro"), Offer("grok.ultra")), component.state.value.offers)
        // The pro tier state is built from the grok.pro offer and starts unbought.
        assertEquals(TierState(Offer("grok.pro")), component.state.value.proState)
        assertEquals(listOf(AnalyticsEvent.SUBSCRIBE_VIEWED), tracked)

        // Loading turns on at once, but the billing result arrives only after the main looper runs
        // its queued work.
        CyriVelComponent.processPurchase(component, PurchaseRequest("grok.pro"))
        assertTrue(component.state.value.loading)
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(component.state.value.loading)
        assertFalse(component.state.value.proState!!.purchased)
        // The billing client reports a cancellation here, which is logged and leaves the pro tier
        // unbought.
        assertTrue(component.state.value.logs.contains("User canceled purchase"))
    }

    @Test
    fun onlyAStorePurchaseWithTheBackendsTokenMarksTheTierPurchased() = runBlocking {
        val component = component()
        val google = GoogleSubscription(purchase_token = "t1", product_id = "grok.pro")
        // The backend reports an active pro subscription held through Google Play with token t1,
        // and recording it marks the subscription as checked.
        component.processSubscriptionStatus(
            listOf(Subscription(SubscriptionTier.SUBSCRIPTION_TIER_GROK_PRO, SubscriptionStatus.SUBSCRIPTION_STATUS_ACTIVE, google = google))
        )
        assertTrue(component.state.value.subscriptionChecked)

        // A store purchase with a different token does not match the backend's t1.
        BillingClientImpl.ownedPurchases = listOf(Purchase("""{"purchaseToken":"other"}""", ""))
        component.queryGooglePurchases()
        assertFalse(component.state.value.proState!!.purchased)

        // With token t1 the pro tier becomes purchased, while ultra has no matching subscription
        // and stays unbought.
        BillingClientImpl.ownedPurchases = listOf(Purchase("""{"purchaseToken":"t1"}""", ""))
        component.queryGooglePurchases()
        assertTrue(component.state.value.proState!!.purchased)
        assertFalse(component.state.value.ultraState!!.purchased)
    }

    @Test
    fun anActiveSubscriptionFromAnotherStoreHandsOverOnResume() {
        // An active subscription held through another store is set before construction, so the
        // component sees it while loading.
        backendSubscriptions = listOf(
            Subscription(SubscriptionTier.SUBSCRIPTION_TIER_SUPER_GROK_PRO, SubscriptionStatus.SUBSCRIPTION_STATUS_ACTIVE, apple = AppleSubscription())
        )
        val component = component()
        // Resuming the lifecycle runs the check that hands over to the subscribed path.
        lifecycle.resume()

        // The handover sends one SubscribedEffect, calls onSubscribed once and leaves
        // subscriptionChecked false.
        assertEquals(SubscribedEffect, component.getEffectSender().tryReceive().getOrNull())
        assertEquals(1, subscribed)
        assertFalse(component.state.value.subscriptionChecked)
    }
}
