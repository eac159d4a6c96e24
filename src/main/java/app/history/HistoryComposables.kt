package app.history

/**
 * The history list's fixed lazy items, shared instances (app/render/ListSectionBuilder.kt adds them): the line after
 * the pinned conversations, the placeholder of an empty list, and the header over the other conversations. Guess: they
 * are HistoryItemContent's kinds (its divider; its title and message; its one line of text).
 */
object HistoryComposables {
    @JvmField val pinnedDivider: HistoryItemContent = HistoryItemContent.DIVIDER
    @JvmField val emptyPlaceholder: HistoryItemContent = HistoryItemContent.HEADER
    @JvmField val unpinnedHeader: HistoryItemContent = HistoryItemContent.FOOTER
}
