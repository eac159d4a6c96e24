/*
 * Saves the new key as an item's title in the store and in the list state. If the store update
 * fails, the state is given the item's old title back.
 */
package app.history

import result.Failure

internal suspend fun UpdateItemStateContinuation(controller: ConversationController, item: HistoryItemState, key: String) {
    val store = controller.store
    val imageRef = item.historyItem.id
    val result = store.updateKey(imageRef, key)
    var key = key
    // Keep the previous key when the update failed.
    if (result is Failure) {
        key = item.historyItem.title
    }

    val state = controller.state
    while (true) {
        val currentState = state.value
        val updatedState = when (currentState) {
            is HistoryListState -> currentState.copy(
                items = currentState.items.map { existing ->
                    if (existing.historyItem.id == imageRef) {
                        // The entry is rebuilt with isLoading set to false whatever its earlier
                        // flag was, in both outcomes.
                        HistoryItemState(existing.historyItem.copy(title = key), false)
                    } else {
                        existing
                    }
                }
            )
            else -> currentState
        }
        // If the swap fails, the loop retries with the fresh state but the same chosen key.
        if (state.compareAndSet(currentState, updatedState)) break
    }
}
