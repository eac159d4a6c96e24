package dragging

import gestures.DragDelta

/** A draggable node's pending drag events, taken in order. */
class DragNode {
    val events = ArrayDeque<DragDelta>()

    fun consume(delta: DragDelta) {
        events.remove(delta)
    }

    companion object {
        /** The next pending event, or null when none waits. */
        fun nextDelta(events: ArrayDeque<DragDelta>): DragDelta? = events.firstOrNull()
    }
}
