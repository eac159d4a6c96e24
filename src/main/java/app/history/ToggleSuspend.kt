/*
 * Sends the entry's new enabled setting to the store, applies the outcome to the list state with a
 * compare-and-set retry loop, and emits SettingChanged only on success.
 */
package app.history

import result.Failure
import result.Success
import app.ui5.SettingChanged

internal suspend fun ToggleSuspend(controller: ConversationController, model: ConversationEntry, enabled: Boolean) {
    // Called once before the loop, so a state retry never repeats the store update.
    val result = controller.store.updateSetting(model.id, enabled)

    val state = controller.state
    while (true) {
        val currentState = state.value
        val updatedState = when (currentState) {
            is HistoryListState -> {
                // On success the item leaves the list; on failure it stays, with only isLoading
                // cleared.
                val items = when (result) {
                    is Success -> controller.removeItem(currentState.items, model.id)
                    is Failure -> currentState.items.map { existing ->
                        if (existing.historyItem.id == model.id) existing.copy(isLoading = false) else existing
                    }
                }
                currentState.copy(items = items)
            }
            else -> currentState
        }
        if (state.compareAndSet(currentState, updatedState)) break
    }
    // On failure the function returns quietly after the state update, and no event is emitted.
    if (result is Success) {
        controller.events.emit(SettingChanged(enabled))
        return
    }
}
