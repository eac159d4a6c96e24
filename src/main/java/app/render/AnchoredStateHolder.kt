package app.render

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

/** A panel (a tooltip's, a sheet's) dragged between anchored values: its draggable state. */
class AnchoredStateHolder(@JvmField val draggableState: AnchoredDraggableState)

/**
 * Material's anchored draggable state as the tooltip's animation drives it: the value it rests at (currentValueState),
 * its offset, the anchors (value to offset), confirmValueChange (may a value be settled at), and anchoredDrag, which
 * runs a drag block toward a target value under the mutex's priority and then rests at that value.
 */
class AnchoredDraggableState(
    initialValue: Any?,
    @JvmField val anchors: Map<Any?, Float>,
    @JvmField val confirmValueChange: (Any?) -> Any? = { true },
) {
    @JvmField val currentValueState: MutableState<Any?> = mutableStateOf(initialValue)
    private val offsetState = mutableFloatStateOf(anchors[initialValue] ?: Float.NaN)
    private val mutex = MutatorMutex()

    var offset: Float
        get() = offsetState.floatValue
        set(value) { offsetState.floatValue = value }

    fun requireOffset(): Float {
        check(!offset.isNaN()) { "The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?" }
        return offset
    }

    /** The value to settle at from [offset]: a positive [velocity] moves toward the next anchor above, a negative one
     *  toward the next below, none to the closest; [current] when there is no anchor that way. */
    fun computeTarget(offset: Float, velocity: Float, current: Any?): Any? {
        val sorted = anchors.entries.sortedBy { it.value }
        return when {
            velocity > 0f -> sorted.firstOrNull { it.value > offset }?.key ?: current
            velocity < 0f -> sorted.lastOrNull { it.value < offset }?.key ?: current
            else -> sorted.minByOrNull { kotlin.math.abs(it.value - offset) }?.key ?: current
        }
    }

    suspend fun anchoredDrag(target: Any?, priority: MutatePriority, block: suspend (AnchoredDraggableState, Any?) -> Unit) {
        mutex.mutate(priority) {
            block(this, target)
            currentValueState.value = target
        }
    }
}
