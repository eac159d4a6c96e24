package app.ui.util2

import androidx.compose.ui.geometry.Offset

/**
 * A mesh over the unit square (BranchingLambda kind 2 scales it to the drawing's size): its points, the indices of
 * its triangles, one value a point (turned into the points' colours when drawn).
 */
open class MeshGrid(val positions: List<Offset>, val indices: List<Int>, val values: List<Any?>)
