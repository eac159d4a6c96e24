// Stand-in: Compose foundation's FocusableNode keeps this state private (see the class comment).
package app.focusable

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.relocation.bringIntoView
import kotlinx.coroutines.launch

/**
 * Stands in for Compose foundation's FocusableNode, whose fields and helpers are private: the
 * state its focus-changed callback (app.chat.DispatchingFunction case 2) reads and writes.
 */
abstract class FocusTrackingNode(
    var interactionChannel: MutableInteractionSource?,
    val onFocusChange: ((Boolean) -> Unit)?,
) : Modifier.Node(), ObserverModifierNode, CompositionLocalConsumerModifierNode, SemanticsModifierNode {
    var focusGained: FocusInteraction.Focus? = null
    var pinHandle: PinnableContainer.PinnedHandle? = null
    var layoutHandle: LayoutCoordinates? = null

    /** Scrolls the focused node into view. */
    suspend fun revealFocused() = bringIntoView()

    /** The nearest ancestor that wants the focused bounds. */
    fun boundsListener(): FocusBoundsListener? =
        (this as DelegatableNode).findNearestAncestor(FocusBoundsListener.Key) as? FocusBoundsListener

    /** Emits in the node's scope while attached; otherwise only if the source takes it at once. */
    fun emitInteraction(source: MutableInteractionSource, interaction: Interaction) {
        if (isAttached) coroutineScope.launch { source.emit(interaction) } else source.tryEmit(interaction)
    }

    override fun onObservedReadsChanged() {}
}

/** An ancestor node told where the focused child is (null when focus leaves). */
interface FocusBoundsListener : androidx.compose.ui.node.TraversableNode {
    fun onBoundsChanged(coordinates: LayoutCoordinates?)

    override val traverseKey: Any get() = Key

    object Key
}
