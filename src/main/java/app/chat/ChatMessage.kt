package app.chat

/** A chat message whose inline content is drawn: its id and text. */
data class ChatMessage(val id: String, val text: String)
