package app.history

import app.conversation.ImageModel

data class HistoryItemState(val historyItem: ImageModel, val isLoading: Boolean) {
    /**
     * Logs under the label "Item" instead of the class name.
     */
    override fun toString(): String = "Item(historyItem=$historyItem, isLoading=$isLoading)"
}
