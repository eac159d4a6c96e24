package A

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates

/** A merged lambda (kind 29: a text field's transform to the root, filled into the matrix it gets, while its coordinates are attached). */
class e_2(@JvmField val kind: Int, @JvmField val captured: Any?) : (Matrix) -> Unit {
    /** The captured value under the name ActionCallback kind 7 reads (a node it updates). */
    val Y: Any? get() = captured

    override fun invoke(matrix: Matrix) {
        val coordinates = captured as LayoutCoordinates
        if (coordinates.isAttached) coordinates.findRootCoordinates().transformFrom(coordinates, matrix)
    }
}
