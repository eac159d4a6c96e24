package app.task.overlay

import app.task.overlay.details.TaskDetailsOverlay
import app.tasks2.GrokTask
import app.tasks2.ScheduleState
import kotlinx.coroutines.flow.StateFlow

/** A task list page: its state, the details overlay on top of it, and what the user can do. */
interface TaskOverlayContract {
    val state: StateFlow<ScheduleState<TaskOverlayState>>

    val router: TaskDetailsOverlay

    /** Loads the list again. */
    fun refresh()

    fun onCloseClicked()

    /** Opens [task]'s details. */
    fun onRefresh(task: GrokTask)

    /** The details overlay drawn over the list (the task screen's name for [router]). */
    val overlay: TaskDetailsOverlay

    /** Opens the create-task form. */
    fun onCreateTask()

    /** A tapped task: opens its details. */
    fun onTaskClick(task: GrokTask)
}
