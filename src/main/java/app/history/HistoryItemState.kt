/*
 * Pairs a conversation entry with its loading flag; toString prints it as Item.
 */
package app.history

data class HistoryItemState(val historyItem: ConversationEntry, val isLoading: Boolean) {
    override fun toString(): String = "Item(historyItem=$historyItem, isLoading=$isLoading)"
}
