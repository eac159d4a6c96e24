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
    /** The layout node of a pointer input scope (the input node that runs it; UiDispatchFunction kind 6). */
    @JvmStatic fun w(scope: androidx.compose.ui.input.pointer.PointerInputScope): LayoutNode = (scope as DelegatableNode).requireLayoutNode()
    @JvmStatic fun m(node: DrawModifierNode) = node.invalidateDraw()
}

// A layout node and its coordinators as ComposeSupport.mapToRootCoordinates reads them: L = isAttached, Y0 = its node
// chain, a chain's e = its outer coordinator, a coordinator's Z = its size (packed, width high) and e(source, offset,
// includeMotionFrameOfReference) = localPositionOf, offsets packed as Offset's bits (x high).
internal fun LayoutNode.L(): Boolean = isAttached
internal val LayoutNode.Y0: androidx.compose.ui.node.NodeChain get() = this.nodes
internal val androidx.compose.ui.node.NodeChain.e: NodeCoordinator get() = outerCoordinator
internal val NodeCoordinator.Z: Long get() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
internal fun NodeCoordinator.e(source: LayoutCoordinates, offset: Long, includeMotionFrameOfReference: Boolean): Long {
    val position = localPositionOf(source,
        androidx.compose.ui.geometry.Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())),
        includeMotionFrameOfReference)
    return (position.x.toRawBits().toLong() shl 32) or (position.y.toRawBits().toLong() and 0xffffffffL)
}
