package app.transition

import androidx.compose.ui.graphics.Color

/** Fixed colours (packed) that the button styles use whatever the theme: dark surface, light text on media and on dark, red for destructive actions. */
object ThemeTokens {
    @JvmField val surface: Long = Color(0xFF0A0A0A).value.toLong()
    @JvmField val onMedia: Long = Color(0xFFFFFFFF).value.toLong()
    @JvmField val primaryText: Long = Color(0xFFF5F5F5).value.toLong()
    @JvmField val destructive: Long = Color(0xFFE5484D).value.toLong()
}

/** The spacing steps the button sizes name, in dp: the theme's spacing scale (app.theme.Spacing), with a 12 dp step between small and medium. */
object ThemeSpacing {
    @JvmField val extraSmall: Float = app.theme.Spacing.b
    @JvmField val small: Float = app.theme.Spacing.c
    @JvmField val smallMedium: Float = 12f
    @JvmField val medium: Float = app.theme.Spacing.d
    @JvmField val large: Float = app.theme.Spacing.e
    @JvmField val extraLarge: Float = app.theme.Spacing.f
}
