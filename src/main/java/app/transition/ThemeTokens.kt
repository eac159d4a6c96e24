package app.transition

import androidx.compose.ui.graphics.Color

/** Fixed colours (packed) that the button styles use whatever the theme: dark surface, light text on media and on dark, red for destructive actions. */
object ThemeTokens {
    @JvmField val surface: Long = Color(0xFF0A0A0A).value.toLong()
    @JvmField val onMedia: Long = Color(0xFFFFFFFF).value.toLong()
    @JvmField val primaryText: Long = Color(0xFFF5F5F5).value.toLong()
    @JvmField val destructive: Long = Color(0xFFE5484D).value.toLong()
}

/** The app's spacing steps, in dp. */
object ThemeSpacing {
    @JvmField val extraSmall: Float = 4f
    @JvmField val small: Float = 8f
    @JvmField val smallMedium: Float = 12f
    @JvmField val medium: Float = 16f
    @JvmField val large: Float = 20f
    @JvmField val extraLarge: Float = 24f
}
