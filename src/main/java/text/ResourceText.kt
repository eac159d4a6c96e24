/*
 * Draws a string resource as bodySmall text by casting a composable lambda to its (Composer, Int)
 * form and calling it with the caller's composer; changed and defaults are not read.
 */
package text

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

/** A string resource drawn as small text, centred when [centered]. */
object ResourceText {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun show(id: Int, changed: Int, defaults: Int, composer: Composer, modifier: Modifier, centered: Boolean) =
        (@Composable {
            // A null alignment leaves Text's default alignment.
            Text(stringResource(id), modifier, style = MaterialTheme.typography.bodySmall, textAlign = if (centered) TextAlign.Center else null)
        } as (Composer, Int) -> Unit)(composer, 0)
}
