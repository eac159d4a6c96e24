/*
 * Draws a badge as a row: an icon fixed at 16 dp beside its label in the theme's small label
 * style.
 */
package badges

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.icons.AppIcon
import icons.IconSpec

object Badges {
    /** A badge: its icon and label ([key] names it for its semantics). */
    @JvmStatic
    fun badge(label: String, icon: IconSpec, key: String, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
        (@Composable {
            // Centring vertically keeps the smaller icon level with the label's text.
            Row(modifier, verticalAlignment = Alignment.CenterVertically) {
                // The key is passed to AppIcon with the icon, and the size modifier holds the icon
                // at 16 by 16 dp whatever its own size.
                AppIcon(icon, key, Modifier.size(16.dp))
                Text(label, style = MaterialTheme.typography.labelSmall)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
