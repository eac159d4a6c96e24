package app.scroll

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/** A bring-into-view node's holder (DispatchingFunction's last kind): the node placed. */
class InputHolder(@JvmField val node: ViewportNode)

/**
 * A node that keeps a focused child visible in its viewport: where it sits, whether a visibility check is waiting, the
 * viewport's size (packed ints), and the child's bounds; a child out of view asks for an update.
 */
abstract class ViewportNode {
    @JvmField var coordinates: LayoutCoordinates? = null
    @JvmField var pendingCheck = false
    @JvmField var needsUpdate = false
    @JvmField var viewportSize = 0L

    abstract fun currentBounds(): Rect?

    fun isVisible(viewport: Long, bounds: Rect): Boolean =
        bounds.left >= 0f && bounds.top >= 0f && bounds.right <= (viewport shr 32).toInt() && bounds.bottom <= viewport.toInt()

    abstract fun requestUpdate()
}
