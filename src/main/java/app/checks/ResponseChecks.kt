/*
 * Lets callers that hold only a Composer and a changed flag draw one checked line, by running a
 * Row of the icon and its text inside inComposer.
 */
package app.checks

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

/** A checked line (app.compose3.ScreenContentLambda kind 3): its icon beside its text. */
@Suppress("UNUSED_PARAMETER")
object ResponseChecks {
    @JvmStatic fun render(icon: icons.ImageIconResource, text: String, modifier: Modifier?, composer: Composer, changed: Int) = inComposer(composer) {
        // A null modifier falls back to the plain Modifier, so the row then gets no extra size,
        // padding or behaviour.
        Row(modifier ?: Modifier) {
            app.icons.AppIcon(icon, null)
            Text(text)
        }
    }
}
