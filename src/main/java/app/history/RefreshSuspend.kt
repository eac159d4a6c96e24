/*
 * Deletes the item with the given id, then updates the list state atomically. On success the item
 * is dropped; on failure its isLoading flag is cleared.
 */
package app.history

import result.Failure
import result.Success
import app.ui5.ItemDeleted

internal suspend fun RefreshSuspend(controller: ConversationController, imageRef: String) {
    // The delete runs once, and every retry of the loop below reuses this result.
    val result = controller.store.delete(imageRef)

    val state = controller.state
    while (true) {
        val currentState = state.value
        val updatedState = when (currentState) {
            is HistoryListState -> {
                val items = when (result) {
                    is Success -> controller.removeItem(currentState.items, imageRef)
                    // Leave the item in place, just no longer pending.
                    is Failure -> currentState.items.map { existing ->
                        if (existing.historyItem.id == imageRef) existing.copy(isLoading = false) else existing
                    }
                }
                currentState.copy(items = items)
            }
            else -> currentState
        }
        if (state.compareAndSet(currentState, updatedState)) break
    }
    // Emitted after the state update, whether the delete succeeded or failed.
    controller.events.emit(ItemDeleted(imageRef))
}
