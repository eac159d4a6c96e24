/*
 * Draws one row of a prompt list inside the composer it is given. The row is a divider, skipped
 * for the first row, then a full-width tappable row holding the icon and the label.
 */
package app.prompts.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.icons.AppIcon
import app.ui.compose.inComposer
import icons.ImageIconResource

/** A prompt list's row: its icon and label, a divider above every row but the first; a tap runs [onClick]. */
object PromptList {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun promptRow(label: String, icon: ImageIconResource, isFirst: Boolean, isPressed: Boolean, onClick: () -> Any?, modifier: Modifier?,
                             flag: Boolean, composer: Composer, changed: Int) = inComposer(composer) {
        // Only the first row skips the divider, so n rows get n-1 dividers between them: three
        // rows draw two.
        if (!isFirst) HorizontalDivider()
        // A null modifier falls back to the empty Modifier. Because clickable comes before
        // padding, the whole 16 dp padded area takes the tap. The value onClick returns is
        // dropped.
        Row((modifier ?: Modifier).fillMaxWidth().clickable { onClick() }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            AppIcon(icon, null)
            // The 12 dp start padding puts the space between the icon and the label.
            Text(label, Modifier.padding(start = 12.dp))
        }
    }
}
