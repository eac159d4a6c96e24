/*
 * Handles a single gesture. On the first down it starts polling on the view model, waits until
 * that pointer lifts, and then finishes polling.
 */
package app.tasks3

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class TaskPollContinuation(private val viewModel: TaskViewModel) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        // requireUnconsumed = false lets a down that another handler already consumed still start
        // polling.
        val initial = awaitFirstDown(requireUnconsumed = false)
        val downPosition = initial.position
        viewModel.startPolling()
        var current = awaitPointerEvent(PointerEventPass.Main)
        // Wait until the pointer that went down is no longer pressed.
        while (current.changes.any { it.id == initial.id && it.pressed }) current = awaitPointerEvent(PointerEventPass.Main)
        // This is reached only after no change carries the initial pointer's id with pressed set.
        viewModel.finishPolling()
    }
}
