package app.chat2

/** A switch the conversation load reads (ConversationRepository.enabledCache). */
class EnabledCache(private val enabled: Boolean) {
    fun isEnabled(): Boolean = enabled
}
