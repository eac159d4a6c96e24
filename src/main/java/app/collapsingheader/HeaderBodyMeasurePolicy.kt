/*
 * Stacks two children, found by layout id, and sizes the result to fit both within the incoming
 * constraints. The header is measured first so its height can be subtracted from the height left
 * for the body. A missing slot counts as zero width and height.
 */
package app.collapsingheader

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

/**
 * Places the header at the top and the body below it.
 */

object HeaderBodyMeasurePolicy : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {

        val headerMeasurable =
            measurables.find { it.layoutId == HeaderSlot.Header }

        // The header may take anywhere from 0 to the full maximum height, so a tall header can
        // leave the body no room.
        val headerPlaceable =
            headerMeasurable?.measure(
                constraints.copy(
                    minHeight = 0,
                    maxHeight = constraints.maxHeight
                )
            )

        val headerWidth = headerPlaceable?.width ?: 0
        val headerHeight = headerPlaceable?.height ?: 0


        val bodyMeasurable =
            measurables.find { it.layoutId == HeaderSlot.Body }

        // Example: a maximum of 800 and a 200 px header leave the body at most 600 px.
        val bodyConstraints =
            constraints.copy(
                minHeight = 0,
                maxHeight = (constraints.maxHeight - headerHeight)
                    .coerceAtLeast(0)
            )

        val bodyPlaceable =
            bodyMeasurable?.measure(bodyConstraints)

        val bodyWidth = bodyPlaceable?.width ?: 0
        val bodyHeight = bodyPlaceable?.height ?: 0

        // 2. Compute size
        val width = maxOf(headerWidth, bodyWidth)
            .coerceIn(constraints.minWidth, constraints.maxWidth)

        // The sum is clamped, so a minimum height larger than both parts still gives that minimum,
        // with any extra space below the body.
        val height = (bodyHeight + headerHeight)
            .coerceIn(constraints.minHeight, constraints.maxHeight)

        // 3. Placement
        val placeHeaderBody: Placeable.PlacementScope.() -> Unit = {

            // Body starts BELOW header, centered horizontally
            bodyPlaceable?.let {
                // Example: layout width 360 and a 300 px body put the body at x 30.
                it.place(
                    Alignment.CenterHorizontally.align(it.width, width, this@measure.layoutDirection),
                    headerHeight,
                    0f
                )
            }

            // Header starts at y = 0
            headerPlaceable?.place(0, 0, 0f)
        }

        return layout(width, height, emptyMap(), placeHeaderBody)
    }
}
