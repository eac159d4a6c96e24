package app.subscription

/** A subscription picked on the upgrade screen, handed on by app/chat/ui/DeferredLoader.kt kind 4. Guess: its offer's id. */
data class SubscriptionSelection(val offerId: String)
