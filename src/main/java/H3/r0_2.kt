package H3

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import app.tasks3.d1_2

/**
 * A merged layout lambda (scope, measurable, constraints); kind 3 (ContentLambda case 7, the only kind a file shows)
 * measures its child at least as large as the text field's minimum size held in [payload] (an app.tasks3.d1_2),
 * within the incoming constraints.
 */
class r0_2(val kind: Int, val payload: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as MeasureScope
        val measurable = p2 as Measurable
        val constraints = p3 as Constraints
        val minSize = (payload as d1_2).f
        val child = constraints.copy(
            minWidth = (minSize shr 32).toInt().coerceIn(constraints.minWidth, constraints.maxWidth),
            minHeight = minSize.toInt().coerceIn(constraints.minHeight, constraints.maxHeight),
        )
        val placeable = measurable.measure(child)
        return scope.layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
    }
}
