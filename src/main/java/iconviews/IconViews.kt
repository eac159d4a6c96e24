/*
 * Draws an IconSpec through AppIcon. The default-argument mask chooses between the given tint and
 * the surrounding content colour.
 */
package iconviews

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.icons.AppIcon
import icons.IconSpec

object IconViews {
    /** [icon] drawn with [contentDescription]; [tint] (packed colour, 16 in [defaults] keeps the content colour). */
    @JvmStatic
    fun icon(icon: IconSpec, contentDescription: String?, modifier: Modifier?, tint: Long, flag: Boolean, composer: Composer,
        changed: Int, defaults: Int) {
        (@Composable {
            // The code tests bit 8. For example, defaults = 8 uses LocalContentColor, while
            // defaults = 0 decodes tint as a packed Color.
            val color = if (defaults and 8 != 0) androidx.compose.material3.LocalContentColor.current else Color(tint.toULong())
            AppIcon(icon, contentDescription, modifier ?: Modifier, color)
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
