package outlines

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode

/** A node that draws an overlay over its content and keeps what it drew cached (TaskDispatcher kind 7). */
abstract class OverlayNode : Modifier.Node(), LayoutModifierNode, DrawModifierNode {
    @JvmField var cache: Any? = null
}

/** A node that draws an outline and keeps it cached (TaskDispatcher kind 8). */
abstract class OutlineNode : Modifier.Node(), LayoutModifierNode, DrawModifierNode {
    @JvmField var cache: Any? = null
}
