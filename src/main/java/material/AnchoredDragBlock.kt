package material

import app.render.AnchoredDraggableState

/** The drag toward an anchored value: the state's offset moves to the target value's anchor (the drag's end offset,
 *  [targetOffset], when the target has none). */
class AnchoredDragBlock(
    @JvmField val state: AnchoredDraggableState,
    @JvmField val targetOffset: Float,
    completion: Any?,
) : suspend (AnchoredDraggableState, Any?) -> Unit {
    override suspend fun invoke(scope: AnchoredDraggableState, target: Any?) {
        scope.offset = scope.anchors[target] ?: targetOffset
    }
}
