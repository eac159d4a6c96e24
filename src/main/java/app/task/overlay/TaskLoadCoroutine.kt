/*
 * Fetches the active or inactive tasks, chosen by the component's page, and publishes the outcome
 * to its state flow.
 */
package app.task.overlay

import result.Success
import app.task.page.TaskPage
import app.tasks2.ScheduleState

internal class TaskLoadCoroutine(
    private val component: TaskOverlayComponent,
) {
    suspend fun run() {
        val result = when (component.page) {
            TaskPage.ActiveUserTasks -> component.repository.getUserTasks()
            TaskPage.InactiveUserTasks -> component.repository.getInactiveUserTasks()
        }

        // A non-Success result becomes Empty. A Success with no tasks still gives Loaded with an
        // empty list.
        val state: ScheduleState<TaskOverlayState> = if (result is Success) {
            ScheduleState.Loaded(TaskOverlayState(tasks = result.value))
        } else {
            ScheduleState.Empty(null, null)
        }

        component.stateFlow.value = state
    }
}
