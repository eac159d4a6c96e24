/*
 * Applies a brush background to a modifier through a static function.
 */
package drawing

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

object BackgroundModifiers {
    @JvmStatic fun background(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)
}
