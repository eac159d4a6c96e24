/*
 * Emits an export request carrying the item's id and the given key.
 */
package app.history

internal suspend fun EmitItemContinuation(controller: ConversationController, item: HistoryItemState, key: String) {
    controller.exportRequests.emit(
        ExportRequest(item.historyItem.id, key)
    )
}
