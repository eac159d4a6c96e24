/*
 * Aliases Decompose's ComponentContext and offers Modifier.alpha as a static call taking the
 * modifier first.
 */
package component

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

typealias ComponentContext = com.arkivanov.decompose.ComponentContext

object ModifierEffects {
    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
