package subscriptions

import pellevo_v2.Subscription

/** The user's subscriptions as the backend knows them; null when they can't be read. */
interface SubscriptionRepository {
    suspend fun getSubscriptions(): List<Subscription>?
}

/** Where the upgrade screen sends the user to manage a subscription. */
interface BillingRouter

/** The subscriptions the backend gives for the signed-in user; a failed call reads as null. */
class GrpcSubscriptionRepository(private val client: pellevo_v2.SubscriptionsClient) : SubscriptionRepository {
    override suspend fun getSubscriptions(): List<Subscription>? =
        runCatching { client.GetSubscriptions().execute(Unit).subscriptions }.getOrNull()
}
