package app.task.overlay.details

import app.tasks2.GrokTask
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value

/** The details overlay of a task list that opens nothing (StubTaskOverlayComponent's router). */
class NoTaskDetailsOverlay : TaskDetailsOverlay {
    override val slot: Value<ChildSlot<TaskOverlayConfig, GrokTask>> = MutableValue(ChildSlot())

    override fun onDismiss() {}

    override fun onArchive(task: GrokTask) {}
}
