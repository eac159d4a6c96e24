/*
 * Holds a toolbar's title text and draws its close button. The button is built as a composable
 * lambda and run directly with the caller's composer.
 */
package toolbar

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.icons.AppIcon
import icons.ImageIconResource
import icons.IconSpec

/** A toolbar's title text. */
class ToolbarTitle(@JvmField val text: String)

object ToolbarButton {
    /** The toolbar's close button: [icon] (default the close icon) running [onClick]. */
    @JvmStatic
    fun content(icon: IconSpec?, modifier: Modifier?, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        (@Composable {
            IconButton(onClick = onClick, modifier = modifier ?: Modifier) {
                // A null icon falls back to the close_24dp drawable resource, and the icon is
                // given no content description.
                AppIcon(icon ?: ImageIconResource(ai.x.grok.R.drawable.close_24dp, false), null)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
