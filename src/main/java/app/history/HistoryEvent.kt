package app.history

/**
 * What the history screen reports to HistoryComponent: clicks, menu requests and title edits on
 * conversations, pinned conversations and media.
 */
interface HistoryEvent
