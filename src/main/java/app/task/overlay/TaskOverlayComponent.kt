/*
 * Drives one task list page. On creation it launches a load of that page's tasks, exposes the
 * result as a state flow, and owns a details overlay for a chosen task. Each load runs
 * TaskLoadCoroutine in this component's scope, which writes stateFlow. Refresh starts another
 * load, and the overlay is given refresh so it can reload the list. Close and create go to the
 * host callbacks.
 */
package app.task.overlay

import app.callbacks.OverlayCallbacks
import app.task.overlay.details.DefaultTaskDetailsOverlay
import app.task.overlay.details.TaskDetailsOverlay
import app.task.overlay.details.TaskDetailsOverlayFactory
import app.task.overlay.details.TaskOverlayConfig
import app.task.page.TaskPage
import app.tasks.TaskSource
import app.tasks2.GrokTask
import app.tasks2.ScheduleState
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class TaskOverlayComponent(
   componentContext: ComponentContext, val page: TaskPage, private val callbacks: OverlayCallbacks, val repository: TaskSource, mainContext: CoroutineContext, overlayFactory: TaskDetailsOverlayFactory) : TaskOverlayContract,
   ComponentContext by componentContext {
  /**
   * SupervisorJob keeps one failed load from cancelling the scope, so later refreshes still run.
   * The scope ends with this component's lifecycle.
   */
  private val scope = coroutineScope(mainContext + SupervisorJob())

  /**
   * Stays Loading until the first fetch finishes. It is writable so the load coroutine can publish
   * into it.
   */
  val stateFlow: MutableStateFlow<ScheduleState<TaskOverlayState>> =
    MutableStateFlow(ScheduleState.Loading(null, null))
  
  private val overlaySlot: DefaultTaskDetailsOverlay =
    overlayFactory.create(childContext("overlay"), OverlayCallbacks(::refresh, callbacks.theme))

  init {
    scope.launch { TaskLoadCoroutine(this@TaskOverlayComponent).run() }
  }
  
  private fun loadTasks() {
    // A new load does not cancel one already running, so whichever finishes last sets the state.
    scope.launch { TaskLoadCoroutine(this@TaskOverlayComponent).run() }
  }

  override val state: StateFlow<ScheduleState<TaskOverlayState>>
    get() = stateFlow

  override val router: TaskDetailsOverlay
    get() = overlaySlot
  
  override fun refresh() {
    this.loadTasks()
  }

  override fun onCloseClicked() {
    callbacks.onClose()
  }
  
  override fun onRefresh(task: GrokTask) {
    this.overlaySlot.navigation.activate(TaskOverlayConfig(task))
  }

  override val overlay: TaskDetailsOverlay
    get() = overlaySlot

  /** The host opens the create-task form. */
  override fun onCreateTask() {
    callbacks.onCreate()
  }

  override fun onTaskClick(task: GrokTask) {
    // Tapping a task opens the same details overlay as onRefresh.
    onRefresh(task)
  }
}
