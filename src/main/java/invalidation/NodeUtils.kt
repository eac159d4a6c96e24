/*
 * Static wrappers over Compose node extensions, so a node's layer, measurement or draw can be
 * invalidated and a composition local read through plain calls.
 */
package invalidation

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateLayer
import androidx.compose.ui.node.invalidateMeasurement

/** Compose's node invalidation and locals (TaskDispatcher kinds 7, 8, 12, 27). */
object NodeUtils {
    @JvmStatic fun invalidateLayer(node: LayoutModifierNode) = node.invalidateLayer()
    @JvmStatic fun invalidateLayout(node: LayoutModifierNode) = node.invalidateMeasurement()
    @JvmStatic fun invalidateDraw(node: DrawModifierNode) = node.invalidateDraw()
    /**
     * Reads the local's current value at the node's place in the tree.
     */
    @JvmStatic fun <T> readLocal(node: CompositionLocalConsumerModifierNode, local: androidx.compose.runtime.CompositionLocal<T>): T = node.currentValueOf(local)
}
