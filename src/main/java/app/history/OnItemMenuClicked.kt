package app.history

/**
 * Data class, so two menu clicks on the same id compare equal.
 */
internal data class OnItemMenuClicked(val id: o1.f_2) : HistoryEvent
