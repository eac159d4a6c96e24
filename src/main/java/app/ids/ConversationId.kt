package app.ids

import media.logSafe

/** A conversation id as the logs show it. */
object ConversationId {
    fun shortForm(conversationId: String): String = conversationId.logSafe()
}
