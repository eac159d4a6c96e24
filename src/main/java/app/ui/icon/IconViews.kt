/*
 * Draws an icon resource through AppIcon from a call that passes the composer explicitly, choosing
 * between a packed tint and the surrounding content colour.
 */
package app.ui.icon

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.icons.AppIcon
import icons.ImageIconResource

object IconViews {
    /** [icon] drawn with [contentDescription] and [tint] (a packed colour; 16 in [defaults] keeps the content colour). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun resourceIcon(icon: ImageIconResource, contentDescription: String?, modifier: Modifier?, tint: Long, flag: Boolean,
        composer: Composer, changed: Int, defaults: Int) {
        (@Composable {
            // When the 8 bit of defaults is set, the surrounding content colour is used; otherwise
            // the Long is unpacked into a Color.
            val color = if (defaults and 8 != 0) androidx.compose.material3.LocalContentColor.current else Color(tint.toULong())
            AppIcon(icon, contentDescription, modifier ?: Modifier, color)
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
