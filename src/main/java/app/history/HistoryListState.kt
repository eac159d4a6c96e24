/*
 * Holds a loaded history list: its items, an optional cursor, flags for loading more and pending
 * delete confirmation, and the actionable and editable items, where null means none.
 * HistoryComponent clears actionableItem through copy, and toString labels the state Data.
 */
package app.history

internal data class HistoryListState(
    val items: List<HistoryItemState> = emptyList(),
    val cursor: String? = null,
    val isLoadingMore: Boolean = false,
    val isDeleteConfirmationPending: Boolean = false,
    val actionableItem: HistoryItemState? = null,
    val editableItem: HistoryItemState? = null,
) : CardModel {
    override fun toString(): String =
        "Data(items=$items, cursor=$cursor, isLoadingMore=$isLoadingMore, " +
            "isDeleteConfirmationPending=$isDeleteConfirmationPending, " +
            "actionableItem=$actionableItem, editableItem=$editableItem)"
}
