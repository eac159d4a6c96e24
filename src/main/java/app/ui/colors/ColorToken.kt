package app.ui.colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.AppTheme
import app.transition.ColorScheme

/** A colour named by its role in the theme: resolved against the current theme's colours. */
class ColorToken(private val pick: (ColorScheme) -> Color) {
    @Composable
    fun resolve(): Color = pick(AppTheme.colors)
}
