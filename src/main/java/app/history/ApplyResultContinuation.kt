/*
 * Fetches the page at the stored cursor, then folds the result into the controller's state with a
 * compare-and-set retry loop. A failed fetch only clears the loading-more flag and keeps the
 * existing items and cursor.
 */
package app.history

import result.Failure
import result.Success
import app.ui5.LoadResult

internal suspend fun ApplyResultContinuation(controller: ConversationController, pageState: HistoryListState) {
    // The fetch runs once, before the loop, so a retry of the loop never fetches again.
    val result = controller.store.fetchPage(pageState.cursor)

    val state = controller.state
    while (true) {
        val currentState = state.value
        val value = when (currentState) {
            is HistoryListState -> when (result) {
                is Success -> {
                    val wrappedValue = result.value as LoadResult
                    val newItems = wrappedValue.items.map { newItem -> HistoryItemState(newItem, false) }
                    // Fetched items (the next, older page) go after the existing ones, and the
                    // cursor advances to the returned one.
                    currentState.copy(
                        items = currentState.items + newItems,
                        cursor = wrappedValue.cursor,
                        isLoadingMore = false
                    )
                }
                is Failure -> currentState.copy(isLoadingMore = false)
            }
            else -> currentState
        }
        // A failed swap means the state changed in the meantime, so the loop rereads it and
        // recomputes from the newer value.
        if (state.compareAndSet(currentState, value)) break
    }
}
