package tree

import androidx.compose.ui.layout.LayoutCoordinates

/** A node of a layout tree: whether it is attached and where it was placed (TaskDispatcher kind 1). */
open class TreeNode {
    @JvmField var attached = false
    @JvmField var coordinates: LayoutCoordinates? = null
}
