package app.transition

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The app's colours for one theme variant. */
class ColorScheme(
    val background: Color,
    val surface: Color,
    val onSurface: Color,
    val primary: Color,
    val secondary: Color,
    val accent: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val iconTint: Color,
    val outline: Color,
    val indicator: Color,
    val muted: Color,
    val scrim: Color,
    val surfaceVariant: Color = surface,
)

/** Gives the colour scheme of a theme variant. */
interface ThemeSchemeProvider {
    @Composable
    fun resolveColorScheme(themeVariant: ThemeVariant): ColorScheme

    @Composable
    fun create(themeVariant: ThemeVariant): ColorScheme = resolveColorScheme(themeVariant)
}
