package app.nodes

import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.node.observeReads
import app.focusable.FocusTrackingNode

/** Compose's node helpers under the names the focus callback calls. */
fun observeNode(node: FocusTrackingNode, block: () -> Unit) = node.observeReads(block)

fun refreshNode(node: FocusTrackingNode) = node.invalidateSemantics()
