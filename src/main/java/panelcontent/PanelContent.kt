/*
 * Draws a panel's content as a Column run in the given composer: one Text per item of the panel
 * state, then the content lambda below them.
 */
package panelcontent

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.ui.compose.inComposer
import panel.PanelState

/** A panel's content (ComposableSwitchLambda kind 4): its items, then the content. */
object PanelContent {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun content(modifier: Modifier?, state: PanelState, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) = inComposer(composer) {
        Column(modifier ?: Modifier) {
            // Items show in list order, and an empty list leaves just the content.
            state.items.forEach { Text(it) }
            content.invoke(currentComposer, 0)
        }
    }
}
