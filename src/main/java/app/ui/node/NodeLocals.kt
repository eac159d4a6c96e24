package app.ui.node

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

/** A composition local's value where a modifier node sits (nodes.NodeLocals under the name DispatchingFunction uses). */
object NodeLocals {
    @JvmStatic
    fun <T> currentValueOf(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)
}
