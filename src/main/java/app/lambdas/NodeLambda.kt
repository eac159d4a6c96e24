package app.lambdas

import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.node.currentValueOf
import app.focusable.FocusTrackingNode
import kotlin.jvm.internal.Ref

/** A node's observed read; kind 17 reads the pinnable container around a focused node into [holder]. */
class NodeLambda(val kind: Int, private val holder: Ref.ObjectRef<PinnableContainer?>, private val node: FocusTrackingNode) : () -> Unit {
    override fun invoke() {
        holder.element = node.currentValueOf(LocalPinnableContainer)
    }
}
