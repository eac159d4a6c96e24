package ng

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Lambda

/** The editable canvas's drawing (a DrawScope block): each stroke as lines of [strokeWidth] between its points, in
 *  black through [color]'s filter. */
class r_2(@JvmField val state: j_2, @JvmField val strokeWidth: Float, @JvmField val color: ColorFilter?) :
    Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as DrawScope
        for (stroke in state.strokes) {
            for (i in 1 until stroke.size) {
                scope.drawLine(Color.Black, stroke[i - 1], stroke[i], strokeWidth, StrokeCap.Round, colorFilter = color)
            }
        }
        return Unit
    }
}
