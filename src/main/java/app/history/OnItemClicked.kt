package app.history

/**
 * Event holding the image reference of a clicked history item.
 */
internal data class OnItemClicked(val id: app.media.ImageRef) : HistoryEvent
