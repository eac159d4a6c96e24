package ui.motion

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * A layout that measures its content and places it moved by [fraction] of its own size: kind 0 across, kind 1 down
 * (0 in place, 1 a whole size away).
 */
class AlignedLayoutLambda(private val fraction: Float, private val kind: Int) :
    Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return scope.layout(placeable.width, placeable.height) {
            if (kind == 0) {
                placeable.place((placeable.width * fraction).toInt(), 0)
            } else {
                placeable.place(0, (placeable.height * fraction).toInt())
            }
        }
    }
}
