/*
 * Draws a panel as a Compose Column whose body runs the content lambda, cast to a column-scoped
 * composable, within the given composer.
 */
package panel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.compose.inComposer

/** A panel (ComposableSwitchLambda kind 3): a column of its content, scoped to the column. */
object PanelLayout {
    /**
     * A null modifier becomes the empty Modifier, and content always receives changed flags 0.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun panel(modifier: Modifier?, state: PanelState, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) =
        inComposer(composer) { Column(modifier ?: Modifier) { (content as Function3<ColumnScope, Composer, Int, Any?>).invoke(this, currentComposer, 0) } }
}
