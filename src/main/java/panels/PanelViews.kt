/*
 * Wraps a composable lambda in a padded Box, bordered when the decoration has a border, and runs
 * it in the caller's composer.
 */
package panels

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import decor.PanelDecoration

object Panels {
    /** A panel: [content] (a composable lambda) inside [decoration]'s border. */
    @JvmStatic
    fun panel(modifier: Modifier?, decoration: PanelDecoration, content: Any, composer: Composer, changed: Int, defaults: Int) {
        // Content must be a (Composer, Int) composable lambda, or this cast throws.
        @Suppress("UNCHECKED_CAST") val body = content as (Composer, Int) -> Unit
        val border = decoration.border
        (@Composable {
            val base = modifier ?: Modifier
            // With no border, only the 8 dp padding is added, and a null modifier starts from the
            // empty Modifier.
            val bordered = if (border != null) base.border(border.width, border.color, border.shape) else base
            Box(bordered.padding(8.dp)) { body(currentComposer, 0) }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
