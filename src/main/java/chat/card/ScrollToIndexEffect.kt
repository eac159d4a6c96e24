/*
 * Suspending step that scrolls the list to its last item when an animated request applies or the
 * target index moves forward. It then stores the target in countState and sets isVisible.
 */
package chat.card

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal suspend fun ScrollToIndexEffect(
    targetIndex: Int,
    animate: Boolean,
    listState: LazyListState,
    countState: MutableIntState,
    isVisible: MutableState<Boolean>,
    showButton: MutableState<Boolean>,
    itemCountState: State<Int>,
) {
    val delta = targetIndex - countState.intValue
    // Example: count 3, target 5 and 6 items give delta 2, so it scrolls to index 5, the last
    // item. A repeated target of 5 skips the second branch.
    if (animate && (isVisible.value || !showButton.value) || (
                countState.intValue != targetIndex && delta >= 0 && targetIndex > 0 && itemCountState.value > 1
                )
    ) {
        showButton.value = true

        val lastIndex = itemCountState.value - 1

        listState.animateScrollToItem(lastIndex, 0)
    }
    countState.intValue = targetIndex
    isVisible.value = true
}
