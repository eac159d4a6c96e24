/*
 * Forwards drag gestures from the pointer input scope to the view model: the start position, each
 * move's drag amount, the end and any cancellation. The pointer change passed to the move callback
 * is ignored.
 */
package app.tasks3

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class TaskSyncContinuation(private val repository: PointerInputScope, private val viewModel: TaskViewModel) {
    suspend operator fun invoke() {
        repository.detectDragGestures(
            { viewModel.onDragStart(it) },
            { viewModel.onDragEnd() },
            { viewModel.onDragCancel() },
            { _, dragAmount -> viewModel.onDrag(dragAmount) },
        )
    }
}
