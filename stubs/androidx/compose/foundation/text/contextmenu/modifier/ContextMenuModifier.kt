// Stand-in for foundation's text context menu anchor (not in the desktop jar): a menu's bounds, given in the anchor's
// own coordinates, moved into its parent's.
package androidx.compose.foundation.text.contextmenu.modifier

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

object ContextMenuModifier {
    @JvmStatic
    fun resolveBounds(bounds: Rect, self: LayoutCoordinates, parent: LayoutCoordinates): Rect =
        bounds.translate(parent.localPositionOf(self, Offset.Zero))
}
