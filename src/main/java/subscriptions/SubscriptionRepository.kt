package subscriptions

import pellevo_v2.Subscription

/** The user's subscriptions as the backend knows them; null when they can't be read. */
interface SubscriptionRepository {
    suspend fun getSubscriptions(): List<Subscription>?
}

/** Where the upgrade screen sends the user to manage a subscription. */
interface BillingRouter
