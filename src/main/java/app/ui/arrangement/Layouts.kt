/*
 * Gives four foundation arrangements short names and builds mirror-image column and row measure
 * policies. Each policy measures every child with zero minimums and sizes itself from the largest
 * child across and the summed lengths along, clamped to the incoming constraints. The arrangement
 * then fills the main-axis offsets, and the alignment places each child across.
 */
package app.ui.arrangement

// foundation's arrangements and the column and row measure policies (the library keeps its own policies internal, so
// these place the children plainly: each measured with the incoming constraints loosened, then arranged).

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.LayoutDirection

object Arrangements {
    val top: Arrangement.Vertical = Arrangement.Top
    val spaceBetween: Arrangement.Horizontal = Arrangement.SpaceBetween
    val start: Arrangement.Horizontal = Arrangement.Start
    val end: Arrangement.Horizontal = Arrangement.End
}

object ColumnLayout {
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        MeasurePolicy { measurables, constraints ->
            val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
            // The widest child is raised to minWidth and capped at maxWidth: widths 120 and 80
            // under constraints 0..300 give 120, and with minWidth 200 they give 200.
            val width = maxOf(constraints.minWidth, placeables.maxOfOrNull { it.width } ?: 0).coerceAtMost(constraints.maxWidth)
            val content = placeables.sumOf { it.height }
            // Heights 50 and 70 sum to 120, so under maxHeight 100 the column is 100 tall and its
            // children can overflow it.
            val height = maxOf(constraints.minHeight, content).coerceAtMost(constraints.maxHeight)
            val positions = IntArray(placeables.size)
            // Fills positions with each child's y offset: Top with heights 50 and 70 yields 0 and
            // 50.
            with(arrangement) { arrange(height, placeables.map { it.height }.toIntArray(), positions) }
            layout(width, height) {
                placeables.forEachIndexed { i, p -> p.place(alignment.align(p.width, width, layoutDirection), positions[i]) }
            }
        }
}

object RowLayout {
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        MeasurePolicy { measurables, constraints ->
            val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
            val height = maxOf(constraints.minHeight, placeables.maxOfOrNull { it.height } ?: 0).coerceAtMost(constraints.maxHeight)
            val content = placeables.sumOf { it.width }
            val width = maxOf(constraints.minWidth, content).coerceAtMost(constraints.maxWidth)
            val positions = IntArray(placeables.size)
            // Passing layoutDirection lets Start and End mirror in right-to-left layouts, unlike
            // the column's vertical arrangement, which takes no direction.
            with(arrangement) { arrange(width, placeables.map { it.width }.toIntArray(), layoutDirection, positions) }
            layout(width, height) {
                placeables.forEachIndexed { i, p -> p.place(positions[i], alignment.align(p.height, height)) }
            }
        }
}
