package O4

import androidx.compose.ui.node.DelegatableNode

/**
 * Compose UI's RelativeLayoutBounds under its shrunk name (the served class's constructor is private): a layout
 * node's bounds as ComposeSupport.mapToRootCoordinates gives them, its corners in the root (packed ints, x high), the
 * window's offset, the screen's offset and the window's size, the node, and the view-to-window matrix.
 */
class c_2(
    @JvmField val topLeft: Long,
    @JvmField val bottomRight: Long,
    @JvmField val windowOffset: Long,
    @JvmField val screenOffset: Long,
    @JvmField val windowSize: Long,
    @JvmField val node: DelegatableNode,
    @JvmField val viewToWindowMatrix: FloatArray?,
)
