package layout

import androidx.compose.ui.layout.boundsInWindow
import geometry.BoundsRect

// Compose UI's layout pieces under the names ActionLambda gives them: Coordinates = LayoutCoordinates, LayoutScope =
// MeasureScope; the members it calls are in app.ui.callbacks' LayoutNames.kt. MeasuredBox and PlacementScope are a
// measured child and the scope that places it.

typealias Coordinates = androidx.compose.ui.layout.LayoutCoordinates

typealias LayoutScope = androidx.compose.ui.layout.MeasureScope

/** A measured child: its size in pixels. */
class MeasuredBox(@JvmField val width: Int, @JvmField val height: Int)

/** Places measured children: placeAt puts one at a position (z its elevation); lineValue reads an alignment line of
 *  the parent, the default when it has none. placingWithOffset is set around a placement that follows an offset. */
abstract class PlacementScope {
    @JvmField var placingWithOffset = false

    abstract fun placeAt(box: MeasuredBox, x: Int, y: Int, zIndex: Float)

    abstract fun lineValue(line: Any?, default: Float): Float

    companion object {
        @JvmStatic fun place(scope: PlacementScope, box: MeasuredBox, x: Int, y: Int) = scope.placeAt(box, x, y, 0f)
    }
}

/** A layout's bounds in its window. */
object BoundsUtils {
    @JvmStatic
    fun windowBounds(coordinates: Coordinates): BoundsRect {
        val rect = coordinates.boundsInWindow()
        return BoundsRect(rect.left, rect.top, rect.right, rect.bottom)
    }
}
