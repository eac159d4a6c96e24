package app.task.overlay.details

import app.callbacks.OverlayCallbacks
import app.grok.Info
import app.grok.InfoSerializer
import app.tasks.TaskSource
import app.tasks2.GrokTask
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import result.Success

/** The config that opens a task's details. */
typealias TaskOverlayConfig = Info

/** The details overlay of a task list: the open task, if any. */
interface TaskDetailsOverlay {
    val slot: Value<ChildSlot<TaskOverlayConfig, GrokTask>>

    fun onDismiss()

    fun onArchive(task: GrokTask)
}

/**
 * Shows one task at a time over the list, kept across process death by its config. Closing it
 * calls the host's onClose; archiving closes it once the server has archived the task.
 */
class DefaultTaskDetailsOverlay(
    componentContext: ComponentContext,
    private val callbacks: OverlayCallbacks,
    private val repository: TaskSource,
    mainContext: CoroutineContext,
) : TaskDetailsOverlay, ComponentContext by componentContext {
    private val scope = coroutineScope(mainContext + SupervisorJob())

    val navigation = SlotNavigation<TaskOverlayConfig>()

    override val slot: Value<ChildSlot<TaskOverlayConfig, GrokTask>> =
        childSlot(source = navigation, serializer = InfoSerializer, handleBackButton = true) { config, _ -> config.task }

    override fun onDismiss() {
        navigation.dismiss()
        callbacks.onClose()
    }

    override fun onArchive(task: GrokTask) {
        scope.launch {
            if (repository.archiveTask(task.id) is Success) onDismiss()
        }
    }
}

class TaskDetailsOverlayFactory(private val repository: TaskSource, private val mainContext: CoroutineContext) {
    fun create(componentContext: ComponentContext, callbacks: OverlayCallbacks): DefaultTaskDetailsOverlay =
        DefaultTaskDetailsOverlay(componentContext, callbacks, repository, mainContext)
}
