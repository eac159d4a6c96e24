package app.ui.callbacks2

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that, when both flags are set, adds [itemId] to the queue and
 * makes it the queue's current item.
 */
class VideoItemSuspendLambda(
    val selected: Boolean,
    val confirmed: Boolean,
    val viewModel: VideoQueue?,
    val itemId: VideoItemId,
) {
    /**
     * Nothing happens unless both flags are set and viewModel is non-null; the item is added
     * before it becomes current.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        if (selected && confirmed) {
            viewModel?.let { vm ->
                vm.addItem(itemId)
                vm.current.value = itemId
            }
        }
    }
}
