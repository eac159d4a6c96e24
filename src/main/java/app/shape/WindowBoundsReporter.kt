/*
 * Writes a layout node's on-screen rectangle into a MutableState each time it is invoked with
 * LayoutCoordinates. It takes the node's clipped bounds relative to the root layout and shifts
 * them by the root View's position on screen.
 */
package app.shape

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates

class WindowBoundsReporter(private val rootView: View, private val boundsState: MutableState<Rect>, private val kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        when (kind) {
            0 -> {
                // clipBounds = true trims the box to the ancestors' bounds, and the result is
                // relative to the root layout, not the screen.
                val bounds = layoutCoordinates.findRootCoordinates().localBoundingBoxOf(layoutCoordinates, true)
                val location = IntArray(2)
                // getLocationOnScreen fills x then y, and adding them moves each edge into screen
                // space, so left 10 with the view at x 40 becomes 50.
                rootView.getLocationOnScreen(location)
                val offsetX = location[0].toFloat()
                val offsetY = location[1].toFloat()
                boundsState.value = Rect(
                    bounds.left + offsetX,
                    bounds.top + offsetY,
                    bounds.right + offsetX,
                    bounds.bottom + offsetY,
                )
            }
            else -> {
                // Any kind other than 0 follows this branch, which computes the rectangle the same
                // way.
                val bounds = layoutCoordinates.findRootCoordinates().localBoundingBoxOf(layoutCoordinates, true)
                val location = IntArray(2)
                rootView.getLocationOnScreen(location)
                val offsetX = location[0].toFloat()
                val offsetY = location[1].toFloat()
                boundsState.value = Rect(
                    bounds.left + offsetX,
                    bounds.top + offsetY,
                    bounds.right + offsetX,
                    bounds.bottom + offsetY,
                )
            }
        }
    }
}
