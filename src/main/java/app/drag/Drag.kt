package app.drag

/** A drag's owner (MultiLambda kind 9): [initial] the value a new drag starts from. */
class DragController(val initial: Float)

/** A drag: its value, whether it is being dragged and whether it has settled. */
data class DragState(val value: Float, val dragging: Boolean, val settled: Boolean)
