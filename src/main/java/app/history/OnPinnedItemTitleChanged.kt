/*
 * Carries a new pinned-item title, which is passed to the pinned controller's onTitleChanged.
 */
package app.history

data class OnPinnedItemTitleChanged(val title: String) : HistoryEvent
