/*
 * Adapts an Agent's items and selection into a call to v, and turns the two-argument click
 * callback it receives into the index-only shape callback.
 */
package app.chat.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.glance.appwidget.protobuf.v
import app.transition.AnimatedSharedScope
import chat.card.Agent

internal class ListContent(
    private val content: Agent,
    private val orientation: AnimatedSharedScope,
    private val padding: Boolean,
    private val shape: (Int) -> Unit,
    private val style: Boolean,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        val items = content.items
        // Keyed on shape, the same lambda is kept across recompositions until shape changes; the
        // second click argument is dropped.
        val onItemClick = remember(shape) { { index: Int, _: Any? -> shape(index) } }
        v(orientation, items, padding, content.selectedItem, content.selectedIndex, null, onItemClick, style)
    }
}
