@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")

package C1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** A grid's column widths and positions for the space it is given (r8/FeedbackEvent.verticalGrid), kind 8: the
 *  cells' sizes across the maximum width, placed by the horizontal arrangement. */
class d_2(@JvmField val kind: Int, @JvmField val cells: GridCells, @JvmField val horizontal: Arrangement.Horizontal) :
    (Density, Constraints) -> LazyGridSlots {
    override fun invoke(density: Density, constraints: Constraints): LazyGridSlots {
        val width = constraints.maxWidth
        val sizes = with(cells) { density.calculateCrossAxisCellSizes(width, with(density) { horizontal.spacing.roundToPx() }) }.toIntArray()
        val positions = IntArray(sizes.size)
        with(horizontal) { density.arrange(width, sizes, LayoutDirection.Ltr, positions) }
        return LazyGridSlots(sizes, positions)
    }
}
