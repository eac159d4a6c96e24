/*
 * Draws Material's indeterminate linear progress bar from a static entry point that takes a
 * composer.
 */
package indicator

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Material's indeterminate linear progress bar in [color] over [trackColor] (packed colours). */
object ProgressBar {
    /**
     * The longs become Colors through toULong; the lambda is cast to its (Composer, Int) form and
     * called with changed 0.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun render(modifier: Modifier, color: Long, trackColor: Long, composer: Composer, changed: Int) =
        (@Composable { LinearProgressIndicator(modifier, Color(color.toULong()), Color(trackColor.toULong())) } as (Composer, Int) -> Unit)(composer, 0)
}
