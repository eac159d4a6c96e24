package app.history

/**
 * Event holding the image reference whose item menu was clicked.
 */
internal data class OnItemMenuClicked(val id: app.media.ImageRef) : HistoryEvent
