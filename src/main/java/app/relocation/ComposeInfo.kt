package app.relocation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.unit.IntSize

/**
 * A scrolling container's bring-into-view step (foundation's ContentInViewNode, internal there): the child's rect in the
 * container ([resolveRect]) is moved by the container's scroll ([coordinator]) so its parent sees it where it will lie.
 */
class ComposeInfo(
    val coordinator: RelocationCoordinator,
    private val rectOf: (DelegatableNode, LayoutCoordinates) -> Rect?,
) {
    /** The child's rect in the container, or null once it is gone. */
    fun resolveRect(node: DelegatableNode, child: LayoutCoordinates): Rect? = rectOf(node, child)
}

/** The container's viewport: its [size] and how far it scrolls to show a rect. */
interface RelocationCoordinator {
    val size: IntSize
    fun relocationOffset(viewport: IntSize, rect: Rect): Offset
}
