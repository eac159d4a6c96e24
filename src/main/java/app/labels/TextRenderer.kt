/*
 * Draws a two-line label through the composer it is handed: a heading above plain detail text,
 * both inside one Column run by inComposer.
 */
package app.labels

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

/** A title over its detail (app.compose3.ScreenContentLambda kind 8). */
@Suppress("UNUSED_PARAMETER")
object TextRenderer {
    /**
     * A null modifier falls back to the bare Modifier, and changed is never read, which the
     * parameter suppression covers.
     */
    @JvmStatic fun render(title: String, detail: String, modifier: Modifier?, composer: Composer, changed: Int) = inComposer(composer) {
        Column(modifier ?: Modifier) {
            // The title takes the theme's titleSmall style, while the detail below keeps the
            // default text style.
            Text(title, style = MaterialTheme.typography.titleSmall)
            Text(detail)
        }
    }
}
