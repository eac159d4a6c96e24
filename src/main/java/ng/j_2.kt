package ng

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

/** An editable canvas's state: its strokes (each a list of points), the size it is drawn at (null: its layout's),
 *  the size it was laid out at, and whether drawing is on (j). */
class j_2(private val fixedSize: IntSize?) {
    @JvmField val strokes = mutableStateListOf<List<Offset>>()
    @JvmField val j: MutableState<Boolean> = mutableStateOf(false)
    var canvasSize: IntSize = IntSize.Zero

    /** The size the canvas is drawn at, or null to take its layout's. */
    fun b(): IntSize? = fixedSize

    fun addStroke(points: List<Offset>) { strokes.add(points) }
}
