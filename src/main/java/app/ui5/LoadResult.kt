package app.ui5

import app.history.ConversationEntry

/** One fetched page of history; cursor is null after the last page. */
data class LoadResult(val items: List<ConversationEntry>, val cursor: String?)

/** A conversation left the history (deleted), sent after the list was updated. */
data class ItemDeleted(val id: String)

/** A conversation was pinned (true) or unpinned (false), so the other list should reload. */
data class SettingChanged(val enabled: Boolean)
