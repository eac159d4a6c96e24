/*
 * Draws a TabState as a Material 3 primary tab row inside the given composer, with one text tab
 * per title.
 */
package app.tabs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.ui.compose.inComposer

/** A tab row (app.compose3.ScreenContentLambda kind 20): its tabs, the selected one marked. */
@Suppress("UNUSED_PARAMETER")
object TabScreens {
    @JvmStatic fun TabContent(scope: app.transition.AnimatedSharedScope, state: app.tabs.state.TabState, modifier: Modifier?, composer: Composer, changed: Int) =
        inComposer(composer) {
            // state.selected places the row's indicator, and a null modifier falls back to the
            // empty Modifier.
            androidx.compose.material3.PrimaryTabRow(state.selected, modifier ?: Modifier) {
                // A tab is marked selected only when its index equals state.selected; for example,
                // titles [A, B, C] with selected 1 marks B.
                state.titles.forEachIndexed { index, title -> androidx.compose.material3.Tab(index == state.selected, {}, text = { Text(title) }) }
            }
        }
}
