package s3

// The lazy staggered grid's cells and slots under shrunk names (app.places.map.ActionHandlerLambda cases 7 and 8).

import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.ui.unit.Density

typealias C_2 = StaggeredGridCells

/** calculateCrossAxisCellSizes(availableSize, spacing): the call passes no density, so the cells are measured at 1. */
fun StaggeredGridCells.a(availableSize: Int, spacing: Int): IntArray =
    with(this) { Density(1f).calculateCrossAxisCellSizes(availableSize, spacing) }

/** The grid's slots: each lane's position and size (foundation's LazyStaggeredGridSlots, internal there). */
class x_2(@JvmField val positions: IntArray, @JvmField val sizes: IntArray)
