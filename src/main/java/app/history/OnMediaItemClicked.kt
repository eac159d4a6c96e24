package app.history

/**
 * Event holding the whole ListItem of a clicked media item.
 */
public data class OnMediaItemClicked(val item: ListItem) : HistoryEvent
