/*
 * Draws a pager's page titles in one row and bolds the title whose index equals the state's
 * current page.
 */
package app.pages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose.inComposer

/** A pager's page titles (app.compose3.ScreenContentLambda kind 23), the current one bold. */
@Suppress("UNUSED_PARAMETER")
object PagesRenderer {
    @JvmStatic fun render(scope: app.transition.AnimatedSharedScope, state: app.pages.state.PagesState, modifier: Modifier?, composer: Composer, changed: Int) =
        inComposer(composer) {
            // A null modifier falls back to the empty Modifier.
            Row(modifier ?: Modifier) {
                // A current value outside the titles' indices, for example -1 or titles.size,
                // bolds nothing; a null fontWeight keeps the text style's own weight.
                state.titles.forEachIndexed { index, title -> Text(title, fontWeight = if (index == state.current) androidx.compose.ui.text.font.FontWeight.Bold else null) }
            }
        }
}
