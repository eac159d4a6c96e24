package app.chat

/** A page of the chat root's stack (saved through [ConversationConfigSerializer]): the conversation, or the home sidebar above it. */
sealed class Config {
    data object Chat : Config()
    data object Home : Config()
}
