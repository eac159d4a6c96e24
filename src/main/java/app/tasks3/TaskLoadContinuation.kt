/*
 * Reuses one TaskPollContinuation for the view model and runs it for each gesture on the pointer
 * input scope, one gesture after another.
 */
package app.tasks3

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

class TaskLoadContinuation(private val repository: PointerInputScope, private val viewModel: TaskViewModel) {
    suspend operator fun invoke() {
        val poll = TaskPollContinuation(viewModel)
        repository.awaitEachGesture { with(poll) { invoke() } }
    }
}
