package app.history

/**
 * One conversation in the history list: its server id, its title and whether it is pinned.
 */
data class ConversationEntry(val id: String, val title: String, val isPinned: Boolean)
