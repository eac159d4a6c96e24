@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package F4

// Compose UI's modifier-node helpers under their shrunk names: f_2 (u = requireCoordinator with the node kind as its
// Int, v = requireLayoutCoordinates, w = requireLayoutNode, m = invalidateDraw), v0_2 = NodeCoordinator.

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.requireCoordinator
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireLayoutNode

typealias v0_2 = NodeCoordinator

object f_2 {
    @JvmStatic fun u(node: DelegatableNode, kind: Int): NodeCoordinator = node.requireCoordinator(NodeKind<Any>(kind))
    @JvmStatic fun v(node: DelegatableNode): LayoutCoordinates = node.requireLayoutCoordinates()
    @JvmStatic fun w(node: DelegatableNode): LayoutNode = node.requireLayoutNode()
    @JvmStatic fun m(node: DrawModifierNode) = node.invalidateDraw()
}
