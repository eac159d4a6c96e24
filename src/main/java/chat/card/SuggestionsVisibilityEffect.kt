/*
 * Hides suggestions when they are disabled or the chat has turns. Otherwise it shows them after
 * 300 ms, unless the coroutine is cancelled first.
 */
package chat.card

import androidx.compose.runtime.MutableState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay

internal suspend fun SuggestionsVisibilityEffect(
    enabled: Boolean,
    items: ImmutableList<ChatTurn>,
    visible: MutableState<Boolean>,
) {
    if (!enabled || !items.isEmpty()) {
        visible.value = false
    } else {
        delay(300L)

        visible.value = true
    }
}
