/*
 * Implements the task overlay contract with a state that never changes and a details router with
 * no task, ignoring every user action.
 */
package app.task.overlay

import app.task.overlay.details.NoTaskDetailsOverlay
import app.task.overlay.details.TaskDetailsOverlay
import app.tasks2.GrokTask
import app.tasks2.defaultTasks
import app.tasks2.ScheduleState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

public class StubTaskOverlayComponent(
    state: ScheduleState<TaskOverlayState>,
) : TaskOverlayContract {
    /**
     * The no-argument form starts as Loaded with the default task list.
     */
    public constructor() : this(
        state = ScheduleState.Loaded(EMPTY_STATE),
    )

    /**
     * Nothing writes this flow after construction, so collectors only ever see the initial state.
     */
    override val state: StateFlow<ScheduleState<TaskOverlayState>> = MutableStateFlow(state)

    override val router: TaskDetailsOverlay = NoTaskDetailsOverlay()

    override fun refresh() {
        // No-op.
    }

    override fun onCloseClicked() {
        // No-op.
    }

    override fun onRefresh(task: GrokTask) {
        // no-op.
    }

    /**
     * overlay and router return the same instance.
     */
    override val overlay: TaskDetailsOverlay get() = router

    override fun onCreateTask() {
        // No-op.
    }

    override fun onTaskClick(task: GrokTask) {
        // No-op.
    }
    
    public companion object {
        private val EMPTY_STATE: TaskOverlayState =
            TaskOverlayState(
                tasks = defaultTasks,
            )
    }
}
