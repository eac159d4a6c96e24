package app.history

/**
 * Event holding a new title string for a history item.
 */
public data class OnItemTitleChanged(val title: String) : HistoryEvent
