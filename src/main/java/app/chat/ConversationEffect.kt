package app.chat

/** Something the conversation screen's UI does once, when its component sends it. */
abstract class ConversationEffect
