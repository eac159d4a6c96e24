/*
 * Measures a header built from a static part and a dynamic part, and sizes it to the height kept
 * in CollapsingHeaderState. Each child's parent data tags its role: the static child's height
 * becomes the collapsed height, and the dynamic child's height sets the expanded height in the way
 * the FieldFormatter chooses. These bounds go into the state through setConstraints before its
 * height is read, so the height is clamped first. Because the height is read from state during
 * measure, later height changes remeasure the layout.
 */
package app.collapsingheader

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import app.logging.LogEntry
import app.logging.LogLevel
import app.logging.LoggerRegistry

class CollapsingHeaderMeasurePolicy(
    private val headerState: CollapsingHeaderState,
    private val layoutStrategy: FieldFormatter
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeables = measurables.map {
            // Height is left unbounded so each part reports its full natural height; the layout's
            // own height comes from the state afterwards.
            it.measure(constraints.copy(minHeight = 0, maxHeight = Constraints.Infinity))
        }
        var uiHeight = 0
        var scrollableHeight = 0

        placeables.forEach { placeable ->

            val modifier = placeable.parentData

            // If several children carry the same modifier, the last one wins. Children with other
            // parent data add no height but are still placed at the top.
            when (modifier) {

                is StaticModifier ->
                    uiHeight = placeable.height

                is DynamicModifier ->
                    scrollableHeight = placeable.height

                else -> {
                    val message = LoggerRegistry.formatMessage(
                        "All items in CollapsingHeader must be either call either Modifier.static() or Modifier.dynamic()",
                        null
                    )
                    val entry = LogEntry(message, null)
                    LoggerRegistry.loggers.values
                        .filter { it.minLevel <= LogLevel.Error }
                        .forEach {
                            it.log(
                                "All items in CollapsingHeader must be either call either Modifier.static() or Modifier.dynamic()",
                                entry,
                                null
                            )
                        }
                }
            }
        }

        val minHeight = uiHeight.coerceIn(constraints.minHeight, constraints.maxHeight)
        val maxHeight = when (layoutStrategy) {
            // Example: static 56 px, dynamic 200 px and constraints 0..1000 give bounds 56..200
            // for Overlap and 56..256 for Stack. If Overlap gives a dynamic part shorter than the
            // static one, setConstraints rejects the pair and keeps the old bounds.
            FieldFormatter.Overlap -> scrollableHeight
            FieldFormatter.Stack -> scrollableHeight + minHeight
        }
        val headerHeight = maxHeight.coerceIn(constraints.minHeight, constraints.maxHeight)

        // There must be at least one child, because maxOf throws on an empty list.
        val width = placeables.maxOf { it.width }
            .coerceIn(constraints.minWidth, constraints.maxWidth)
        headerState.setConstraints(minHeight, headerHeight)
        val height = headerState.heightState.intValue

        return layout(width, height) {

            // In the Stack example, height 256 puts the dynamic part at y 56, just under the
            // static part, and height 56 puts it at y -144.
            placeables.forEach { placeable ->

                when (placeable.parentData) {

                    // The dynamic part moves up as the header collapses
                    is DynamicModifier -> placeable.place(0, height - scrollableHeight)

                    else -> placeable.place(0, 0)
                }
            }
        }
    }
}
