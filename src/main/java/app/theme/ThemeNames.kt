package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The theme's text styles and their provider, under the names the gallery's screens read. */
val LocalAppTheme = LocalAppTypography
val LocalAppThemeProvider = LocalAppTypographyFactory

/** The theme's colours by role. */
object AppColors {
    val foreground: Color
        @Composable get() = AppTheme.colors.textPrimary
}
