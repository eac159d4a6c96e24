package k0

/** A history row's conversation (ListItem.historyItem). */
typealias c_2 = app.history.ConversationEntry
