/*
 * Supplies two kinds of tab-row slot content. Kind 0 draws a half-transparent circular indicator
 * behind the tab at tabIndex, coloured from the app color local or from colors that a factory
 * builds for a theme variant. Any other kind shows the argument string, ellipsized, with tabIndex
 * reused as the maximum line count.
 */
package app.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.zIndex
import app.theme.LocalAppColors
import app.theme.LocalAppColorsFactory
import app.transition.ThemeVariant
import app.transition.ThemeVariantLocal

/**
 * tabIndex is a tab position for kind 0 but a line limit otherwise; the argument must be a
 * TabIndicatorScope or a String to match.
 */
class TabSlotContent(private val tabIndex: Int, private val kind: Int) {
    @Composable
    operator fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                val tabRowScope = argument as TabIndicatorScope
                val indicatorModifier = with(tabRowScope) {
                    Modifier.fillMaxWidth().tabIndicatorOffset(tabIndex)
                }
                val colors = LocalAppColors.current
                // Without provided colors, build them for the provided or system-derived variant
                val themeColors = if (colors != null) {
                    colors
                } else {
                    val factory = LocalAppColorsFactory.current
                    val localValue = ThemeVariantLocal.current
                    // An explicit variant wins. Inspection mode, as in previews, always uses
                    // STANDARD, so the result does not follow the host's dark setting. Otherwise a
                    // dark system theme maps to LIGHTS_OUT.
                    val darkTheme = if (localValue != null) {
                        localValue
                    } else if (LocalInspectionMode.current) {
                        ThemeVariant.STANDARD
                    } else if (isSystemInDarkTheme()) {
                        ThemeVariant.LIGHTS_OUT
                    } else {
                        ThemeVariant.STANDARD
                    }
                    factory.create(darkTheme)
                }
                // Uses the indicator color at half alpha in a circle shape, with a negative
                // z-index that keeps it behind the tab label.
                Box(
                    indicatorModifier
                        .background(themeColors.indicator.copy(alpha = 0.5f), CircleShape)
                        .zIndex(-1.0f)
                )
            }
            else -> {
                // With tabIndex 1, a long label is cut to a single line that ends in an ellipsis.
                Text(
                    text = argument as String,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = tabIndex
                )
            }
        }
    }
}
