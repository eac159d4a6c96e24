/*
 * Drives a subscription screen: it holds a MutableStateFlow of screen state, sends one-off effects
 * through a lazily created channel, and owns a Play Billing client that is built and connected
 * during construction. Construction wires purchase updates, lifecycle callbacks and a billing
 * setup callback back into this component, then logs and reports a view event.
 * processSubscriptionStatus stores the user's subscriptions and either hands over to the host or
 * marks the check done. queryGooglePurchases matches the stored Google purchase token against Play
 * purchases. Every state change goes through a compareAndSet retry loop, so concurrent writers
 * retry instead of overwriting each other.
 */
package cyrivel

import app.feedback.trackWithDefaults
import android.content.Context
import app.feedback.AnalyticsEvent
import app.feedback.ConfigKey
import app.feedback.FeatureFlags
import app.feedback.SatisfactionReporter
import billing.BillingStateCallback
import com.android.billingclient.api.BillingClientBuilder
import com.android.billingclient.api.BillingClientImpl
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.PurchasesDeferredListener
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.Purchase
import effects.EffectChannelFactory
import pellevo_v2.Subscription
import pellevo_v2.SubscriptionStatus
import pellevo_v2.SubscriptionTier
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import lifecycle.ComponentLifecycleCallbacks
import org.json.JSONObject
import subscription.SuperGrokEffect
import app.logging.LoggerRegistry
import app.logging.LogLevel
import navigation.SuperGrokArgs
import purchases.PurchaseUpdateHandler
import search.SearchDependenciesCompanion
import subscriptions.BillingRouter
import subscriptions.SubscriptionRepository

/**
 * Component containing CyriVel screen logic.
 */
class CyriVelComponent(
    private val componentContext: ComponentContext,
    private val dialogs: SearchDependenciesCompanion,
    private val args: SuperGrokArgs,
    context: Context,
    mainContext: CoroutineContext,
    private val mainDispatcher: CoroutineContext,
    private val featureFlags: FeatureFlags,
    val subscriptionRepository: SubscriptionRepository,
    private val analytics: SatisfactionReporter,
    private val eventTracker: SatisfactionReporter,
    private val billingRouter: BillingRouter,
    private val offersApi: FeatureFlags,
) : ComponentContext by componentContext {
    /** The host's callbacks (close, subscribed). */
    val navigation: SearchDependenciesCompanion get() = dialogs
    /**
     * Essenty scope tied to this component's lifecycle; startPurchase launches its billing flow
     * here, so that work is cancelled when the component is destroyed.
     */
    val coroutineScope = coroutineScope(mainContext)
    /**
     * Starts in loading with empty lists and empty logs; logMessage appends to logs and the other
     * methods copy in their own fields.
     */
    val state = MutableStateFlow(
        CyriVelState(
            source = args.source,
            offers = emptyList(),
            subscriptions = emptyList(),
            logs = "",
            loading = true
        )
    )
    /**
     * The channel is only created by the first getEffectSender call; every send helper and
     * processSubscriptionStatus goes through that accessor.
     */
    private val effectSender = lazy(EffectChannelFactory(28))
    private val resultCache = mutableMapOf<String, Any>()
    val billingClient: BillingClientImpl

    init {
        // Purchase updates from the billing client are routed back into this component through
        // this handler.
        val purchaseUpdateListener = PurchaseUpdateHandler(8, this)
        val pendingPurchasesParamsBuilder = BillingClientBuilder(context)
        pendingPurchasesParamsBuilder.listener = purchaseUpdateListener
        pendingPurchasesParamsBuilder.pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
        // Both checks run before the client is built, and each throws IllegalArgumentException
        // when its value is null.
        if (pendingPurchasesParamsBuilder.listener == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        if (pendingPurchasesParamsBuilder.pendingPurchasesParams == null) {
            throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
        }
        val pendingPurchasesParams = pendingPurchasesParamsBuilder.pendingPurchasesParams
        val purchasesListener = pendingPurchasesParamsBuilder.listener
        // The client class follows the builder's usesAlternativeBilling() result, and the listener is passed whenever
        // one is set.
        billingClient = if (purchasesListener != null) {
            if (pendingPurchasesParamsBuilder.usesAlternativeBilling()) {
                BillingClientImpl(pendingPurchasesParams, context, purchasesListener, pendingPurchasesParamsBuilder)
            } else {
                BillingClientImpl(pendingPurchasesParams, context, purchasesListener, pendingPurchasesParamsBuilder)
            }
        } else {
            if (pendingPurchasesParamsBuilder.usesAlternativeBilling()) {
                BillingClientImpl(pendingPurchasesParams, context, pendingPurchasesParamsBuilder)
            } else {
                BillingClientImpl(pendingPurchasesParams, context, pendingPurchasesParamsBuilder)
            }
        }

        // state and effectSender are declared above this init block, and property initializers run
        // in declaration order, so logMessage can already read and update state here.
        logMessage("Initializing DefaultCyriVelComponent")
        val lifecycle = componentContext.lifecycle
        lifecycle.subscribe(ComponentLifecycleCallbacks(lifecycle, this, 1))
        // No extra properties are passed, so the event carries only the source taken from args.
        trackEvent(AnalyticsEvent.SUBSCRIBE_VIEWED, null)

        val billingSetupCallback = BillingSetupCallback(this, 0)
        // The connection is asynchronous; the setup outcome arrives later through
        // BillingSetupCallback rather than from this call.
        billingClient.startConnection(BillingStateCallback(20, this, billingSetupCallback))
    }

    fun getEffectSender(): Channel<Any> = effectSender.value

    /**
     * Each message is prefixed with a newline, so logs "" plus "Init" becomes "\nInit". It is then
     * passed, under a fixed tag, to every registered logger whose minLevel is Debug or lower.
     */
    fun logMessage(message: String) {
        var currentState: CyriVelState
        do {
            currentState = state.value
        } while (!state.compareAndSet(
                currentState,
                currentState.copy(
                    logs = currentState.logs + "\n$message"
                )
            )
        )
        LoggerRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Debug }.forEach {
            it.log("CyriVelWithUpgradeComponent", message, null)
        }
    }

    fun trackEvent(event: AnalyticsEvent, additionalProperties: Map<String, Any?>?) {
        // source is put in first and putAll runs afterwards, so a "source" key in
        // additionalProperties overrides it.
        val properties = mutableMapOf<String, Any?>("source" to args.source)
        if (additionalProperties != null) {
            properties.putAll(additionalProperties)
        }
        eventTracker.trackWithDefaults(event, properties)
    }

    /**
     * Entries that are not maps, or whose id is not a String, are dropped and the order is kept;
     * for example, [{id:"a"}, {id:1}, "b"] yields just Offer("a").
     */
    suspend fun loadOffers(): OffersResult {
        val config = offersApi.getConfig(ConfigKey.ANDROID_CYRIVEL_OFFER)
        val offers = config.getList("offers")
        return OffersResult(
            offers.mapNotNull { offer -> (offer as? Map<*, *>)?.get("id") as? String }
                .map { offerId -> Offer(offerId) }
        )
    }

    /**
     * Sets loading to true before the launch, then returns at once while launchBillingFlow runs in
     * coroutineScope.
     */
    fun startPurchase(purchaseRequest: PurchaseRequest) {
        logMessage("Launching billing flow for offer ${purchaseRequest.offerId}")
        var currentState: CyriVelState
        do {
            currentState = state.value
        } while (!state.compareAndSet(
                currentState,
                currentState.copy(
                    loading = true
                )
            )
        )
        logMessage("Updated state to loading")
        coroutineScope.launch {
            launchBillingFlow(purchaseRequest)
        }
    }

    /**
     * When any subscription is an active Pro-tier one with Google, Apple or Stripe details but no
     * Google entry was picked, this sends SubscribedEffect, calls onSubscribed and returns without
     * setting subscriptionChecked. An active Pro entry paid only through Stripe takes that path;
     * one with Google details sets google and ends with subscriptionChecked = true.
     */
    suspend fun processSubscriptionStatus(subscriptions: List<Subscription>?) {
        logMessage("Processing subscription status: $subscriptions")
        var currentState: CyriVelState
        // A null list is stored as empty. google takes the first active Pro or CyriVel Pro entry
        // that carries Google details.
        do {
            currentState = state.value
        } while (!state.compareAndSet(
                currentState,
                currentState.copy(
                    subscriptions = subscriptions ?: emptyList(),
                    google = subscriptions?.firstOrNull {
                        (it.tier == SubscriptionTier.SUBSCRIPTION_TIER_GROK_PRO ||
                         it.tier == SubscriptionTier.SUBSCRIPTION_TIER_SUPER_GROK_PRO) &&
                        it.status == SubscriptionStatus.SUBSCRIPTION_STATUS_ACTIVE &&
                        it.google != null
                    }?.google
                )
            )
        )

        // These are the same two tiers used to pick google above.
        val proTiers = listOf(
            SubscriptionTier.SUBSCRIPTION_TIER_GROK_PRO,
            SubscriptionTier.SUBSCRIPTION_TIER_SUPER_GROK_PRO
        )
        if (subscriptions != null && subscriptions.isNotEmpty()) {
            val hasActiveProSubscription = subscriptions.any {
                it.tier in proTiers &&
                it.status == SubscriptionStatus.SUBSCRIPTION_STATUS_ACTIVE &&
                (it.google != null || it.apple != null || it.stripe != null)
            }
            // An active subscription that is not a Google one: hand over instead of offering an upgrade
            if (hasActiveProSubscription && state.value.google == null) {
                getEffectSender().send(SubscribedEffect)
                dialogs.onSubscribed()
                return
            }
        }

        // This is also logged when google is null, which prints "found: null".
        logMessage("Existing Google subscription found: ${state.value.google}")
        var currentState2: CyriVelState
        do {
            currentState2 = state.value
        } while (!state.compareAndSet(
                currentState2,
                currentState2.copy(
                    subscriptionChecked = true
                )
            )
        )
    }

    /**
     * Sends the purchases query, awaits its result, then looks for the Play purchase whose token
     * equals the stored Google purchase_token and flags the matching product as purchased.
     */
    suspend fun queryGooglePurchases() {
        val purchasesDeferred = CompletableDeferred<PurchasesResult>()
        val purchasesFuture = PurchasesDeferredListener(purchasesDeferred)
        // The purchases query runs with a 30000 ms timeout. A null result is answered by
        // completing the future with billingClient.serviceDisconnectedResult(), so the await below still resumes.
        val result = BillingClientImpl.runAsync(
            billingClient.queryPurchasesCall(purchasesFuture),
            30000L,
            billingClient.queryPurchasesTimeout(purchasesFuture),
            billingClient.uiHandler(),
            billingClient.executor()
        )
        if (result == null) {
            val billingResult = billingClient.serviceDisconnectedResult()
            billingClient.logBillingResult(25, 9, billingResult)
            purchasesFuture.onQueryPurchasesResponse(
                billingResult,
                emptyList()
            )
        }
        // This only resumes once the listener completes purchasesDeferred, either from the query
        // or from the disconnected fallback above.
        val purchasesResult = purchasesDeferred.await()
        var purchaseToAcknowledge: Purchase? = null
        for (purchase in purchasesResult.purchasesList) {
            val jsonObject = JSONObject(purchase.originalJson)
            // Reads "token" from the purchase JSON and falls back to "purchaseToken" when that key
            // is absent.
            val purchaseToken = jsonObject.optString("token", jsonObject.optString("purchaseToken"))
            // optString returns a non-null String, so when google is null this never matches and
            // no purchase is chosen.
            if (purchaseToken == state.value.google?.purchase_token) {
                purchaseToAcknowledge = purchase
                break
            }
        }
        if (purchaseToAcknowledge == null) {
            logMessage("No existing Google purchase found: ${state.value.google?.purchase_token}")
        } else {
            val productId = state.value.google?.product_id
            // Only "grok.pro" and "grok.ultra" change state; any other product id leaves it as it
            // is. A null proState or ultraState stays null because of the safe-call copy.
            if (productId == "grok.pro") {
                var currentState: CyriVelState
                do {
                    currentState = state.value
                } while (!state.compareAndSet(
                        currentState,
                        currentState.copy(
                            proState = currentState.proState?.copy(purchased = true)
                        )
                    )
                )
            } else if (productId == "grok.ultra") {
                var currentState: CyriVelState
                do {
                    currentState = state.value
                } while (!state.compareAndSet(
                        currentState,
                        currentState.copy(
                            ultraState = currentState.ultraState?.copy(purchased = true)
                        )
                    )
                )
            }
        }
    }

    companion object
}
