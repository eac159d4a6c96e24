package uh

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

/** Compose UI's LayoutCoordinates helpers under the shrunk names the decompiled callers use: H = boundsInWindow. */
object i_2 {
    @JvmStatic fun H(coordinates: LayoutCoordinates): Rect = coordinates.boundsInWindow()
}
