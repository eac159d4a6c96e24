package app.conversation

/** A conversation's turns with the id they are shown under (SettingsLambda kind 1 lists them). */
class SubscriptionItems(val items: List<Any?>, val state: String?)
