/*
 * Wraps Compose's Modifier.alpha in a static method Java code can call.
 */
package graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** Modifier.alpha. */
object AlphaModifiers {
    @JvmStatic fun withAlpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
