/*
 * Tasks shown by the overlay, printed with the label State.
 */
package app.task.overlay

import app.tasks2.GrokTask

public data class TaskOverlayState(
    public val tasks: List<GrokTask>,
) {
    override fun toString(): String = "State(tasks=$tasks)"
}
