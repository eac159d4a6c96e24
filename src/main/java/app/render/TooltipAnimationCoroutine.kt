/*
 * Moves an anchored draggable state to an anchor, as a suspend block that takes a coroutine scope.
 * It reads the current value and offset and computes a target from them and `targetOffset`.
 * `confirmValueChange` then picks either that target or the current value. `anchoredDrag` runs
 * toward the chosen value at default priority, with a drag block that carries `targetOffset`.
 */
package app.render

import kotlinx.coroutines.CoroutineScope
import material.AnchoredDragBlock
import mutation.MutatePriority

class TooltipAnimationCoroutine(
    val state: AnchoredStateHolder,
    val targetOffset: Float
) : suspend (CoroutineScope) -> Unit {
    /** As launched from ActionLambda's panel kind, with the coroutine's completion (unused). */
    constructor(state: AnchoredStateHolder, targetOffset: Float, completion: Any?) : this(state, targetOffset)

    override suspend fun invoke(scope: CoroutineScope) {
        val draggableState = state.draggableState
        val currentValue = draggableState.currentValueState.value
        val offset = draggableState.requireOffset()
        // The target depends on where the drag sits now, the requested `targetOffset` and the
        // current value, read in that order just above.
        val targetValue = draggableState.computeTarget(offset, targetOffset, currentValue)

        // A rejected target settles back on the current value.
        if (draggableState.confirmValueChange.invoke(targetValue) as Boolean) {
            val dragBlock = AnchoredDragBlock(draggableState, targetOffset, null)
            // Both branches build the same drag block from `targetOffset`; only the value handed
            // to `anchoredDrag` differs.
            draggableState.anchoredDrag(targetValue, MutatePriority.Default, dragBlock)
        } else {
            val dragBlock = AnchoredDragBlock(draggableState, targetOffset, null)
            draggableState.anchoredDrag(currentValue, MutatePriority.Default, dragBlock)
        }
    }
}
