/*
 * Two renderers draw a list item in a row: its title, bold while selected, then either a plain
 * label or a composable the caller supplies. Both run their bodies through inComposer with the
 * composer they are handed.
 */
package app.items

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

/** List items (app.compose3.ScreenContentLambda kinds 9 and 10). */
@Suppress("UNUSED_PARAMETER")
object ItemRenderers {
    /** An item's title beside a label, bold while selected. */
    @JvmStatic fun renderLabeled(item: ItemModel, label: String, selected: Boolean, composer: Composer, changed: Int) = inComposer(composer) {
        Row {
            // A null weight leaves the text style's default weight for an unselected item.
            Text(item.title, fontWeight = if (selected) androidx.compose.ui.text.font.FontWeight.Bold else null)
            Text(label)
        }
    }

    /** An item's title, bold while selected, then its content. */
    @JvmStatic fun render(item: ItemModel, selected: Boolean, content: ComposableLambda, composer: Composer, changed: Int) = inComposer(composer) {
        Row {
            Text(item.title, fontWeight = if (selected) androidx.compose.ui.text.font.FontWeight.Bold else null)
            // The caller's content composes inside this Row right after the title, called with the
            // current composer and a changed mask of 0.
            content.invoke(currentComposer, 0)
        }
    }
}
