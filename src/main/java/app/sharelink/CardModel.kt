package app.sharelink

/** A shared conversation link as listed in settings. */
data class CardModel(val id: String, val title: String, val url: String, val conversationId: String? = null)
