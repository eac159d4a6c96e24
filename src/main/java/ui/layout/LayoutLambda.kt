/*
 * Layout and forwarding callbacks that share one mutable state cell, chosen by kind. Kind 0
 * measures text and then narrows the layout width to the horizontal span its lines actually cover,
 * using the TextLayout read from the state. Kind 1 writes derived constraints into the state
 * before it measures. Any other kind treats the state as a three-argument function and forwards
 * its three arguments to it.
 */
package ui.layout

import app.compose.gesture.GestureOffset
import app.compose.layout.MeasureScope
import app.compose.layout.Measurable
import app.compose.layout.layout
import app.compose.layout.measure
import app.compose.placement.PlaceLambda
import app.compose.state.MutableValue
import app.compose.text.TextLayout
import app.compose.text.lineLeft
import app.compose.text.lineRight
import app.compose.text.lines
import app.compose.unit.Constraints
import app.compose.unit.fixedWidth
import app.compose.unit.value
import kotlin.math.ceil

class LayoutLambda(
    val state: MutableValue<Any?>,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as MeasureScope
            val measurable = p2 as Measurable
            val constraints = p3 as Constraints
            val textResult = measurable.measure(constraints.value)

            // The state must already hold a TextLayout. If it is null, the non-null assertion
            // throws.
            val textLayout = (state.value as TextLayout?)!!
            val lineCount = textLayout.lines.lineCount
            // With no lines there is no span to measure, so the measured size is used as it is.
            if (lineCount == 0) {
                scope.layout(textResult.width, textResult.height, emptyMap(), PlaceLambda(textResult, 1))
            } else {
                // Width spans from the leftmost line start to the rightmost line end.
                val minOffset = (0 until lineCount).minOf { textLayout.lineLeft(it) }
                val maxExtent = (0 until lineCount).maxOf { textLayout.lineRight(it) }
                // Lines with left edges 4.5 and 2.0 and right edges 100.2 and 90.0 give a minimum
                // of 2.0 and a maximum of 100.2, so the width is ceil(98.2), which is 99.
                val width = ceil(maxExtent - minOffset).toInt()
                // OffsetLambda kind 0 places the text at -floor(minOffset), which shifts it left
                // so the leftmost line starts near x = 0.
                scope.layout(width, textResult.height, emptyMap(), OffsetLambda(textResult, minOffset, 0))
            }
        }

        1 -> {
            val scope = p1 as MeasureScope
            val measurable = p2 as Measurable
            val constraints = p3 as Constraints
            val innerConstraints = Constraints.fixedWidth(0, constraints.value, 0, 0, 0, 10)
            // The derived constraints are stored for others who read the state. The measurement
            // itself still uses the incoming constraints.
            state.value = Constraints(innerConstraints)
            val textResult = measurable.measure(constraints.value)
            scope.layout(textResult.width, textResult.height, emptyMap(), PlaceLambda(textResult, 10))
        }

        else -> {
            val saturationArg = p1 as Float
            val scrollArg = p2 as GestureOffset?
            val vibranceArg = p3 as Float
            @Suppress("UNCHECKED_CAST")
            (state.value as (Any?, Any?, Any?) -> Any?).invoke(saturationArg, scrollArg, vibranceArg)
            Unit
        }
    }
}
