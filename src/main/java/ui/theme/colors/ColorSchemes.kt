/*
 * Builds the app's ColorScheme palettes. Light, dark and dim ones use fixed ARGB colours, while
 * dynamic light and dark ones are read from the system's colour resources. FallbackColorSchemes
 * builds its three fixed schemes once, when the object is first used, but the two Context
 * properties read the system colours again on every access. Every scheme sets scrim to opaque
 * black. FontFamilies supplies the platform sans-serif family as the default.
 */
package ui.theme.colors

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import app.transition.ColorScheme

/** STANDARD: black text on white. */
fun LightColorScheme(): ColorScheme = ColorScheme(
    background = Color(0xFFFFFFFF),
    surface = Color(0xFFF4F4F5),
    onSurface = Color(0xFF18181B),
    primary = Color(0xFF0A0A0A),
    secondary = Color(0xFF52525B),
    accent = Color(0xFF1D6FE0),
    textPrimary = Color(0xFF0A0A0A),
    textSecondary = Color(0xFF5B5B63),
    iconTint = Color(0xFF3F3F46),
    outline = Color(0xFFE4E4E7),
    indicator = Color(0xFFB4B4BB),
    muted = Color(0xFF9D9DA6),
    scrim = Color(0xFF000000),
)

/** LIGHTS_OUT: white text on black. */
fun DarkColorScheme(): ColorScheme = ColorScheme(
    background = Color(0xFF000000),
    surface = Color(0xFF151517),
    onSurface = Color(0xFFF2F2F3),
    primary = Color(0xFFFFFFFF),
    secondary = Color(0xFFA1A1AA),
    accent = Color(0xFF5B9CFF),
    textPrimary = Color(0xFFFFFFFF),
    textSecondary = Color(0xFFA6A6AE),
    iconTint = Color(0xFFD4D4D8),
    outline = Color(0xFF2E2E33),
    indicator = Color(0xFF56565E),
    muted = Color(0xFF6E6E77),
    scrim = Color(0xFF000000),
)

/** The palettes used where no dynamic colours are read. */
object FallbackColorSchemes {
    // Built once when the object initialises, so every reader of standard gets the same instance
    // rather than a new LightColorScheme each time.
    val standard: ColorScheme = LightColorScheme()
    // The LIGHTS_OUT palette is likewise built once and shared; dim below is the only scheme
    // written out inline.
    val lightsOut: ColorScheme = DarkColorScheme()

    /** DIM: light text on dark blue-grey. */
    val dim: ColorScheme = ColorScheme(
        background = Color(0xFF15202B),
        surface = Color(0xFF1E2A36),
        onSurface = Color(0xFFEDF1F5),
        primary = Color(0xFFF5F8FA),
        secondary = Color(0xFF9AA9B8),
        accent = Color(0xFF4FA3F7),
        textPrimary = Color(0xFFF5F8FA),
        textSecondary = Color(0xFF9AA9B8),
        iconTint = Color(0xFFCBD5DF),
        outline = Color(0xFF38444D),
        indicator = Color(0xFF5C6E7E),
        muted = Color(0xFF6E7F8F),
        scrim = Color(0xFF000000),
    )
}

// The system's wallpaper-derived colours (Android 12, API 31, and later).
private fun Context.system(id: Int): Color = Color(getColor(id))

/**
 * This is a getter, so each read builds a new scheme from the current system colours. The dark
 * surfaces take the high, darker neutral1 tones: 900 for background and 800 for surface, with the
 * light 100 for onSurface.
 */
val Context.dynamicDarkColorScheme: ColorScheme
    get() = ColorScheme(
        background = system(android.R.color.system_neutral1_900),
        surface = system(android.R.color.system_neutral1_800),
        onSurface = system(android.R.color.system_neutral1_100),
        primary = system(android.R.color.system_accent1_200),
        secondary = system(android.R.color.system_accent2_200),
        accent = system(android.R.color.system_accent1_300),
        textPrimary = system(android.R.color.system_neutral1_50),
        textSecondary = system(android.R.color.system_neutral2_200),
        iconTint = system(android.R.color.system_neutral2_100),
        outline = system(android.R.color.system_neutral2_700),
        indicator = system(android.R.color.system_accent2_600),
        muted = system(android.R.color.system_neutral2_500),
        scrim = Color(0xFF000000),
    )

/**
 * Mirrors the dark scheme with the tone scale flipped: background and surface use near-white
 * neutral1 10 and 50, textPrimary uses neutral1 1000, the darkest tone, and outline uses the pale
 * neutral2 100.
 */
val Context.dynamicLightColorScheme: ColorScheme
    get() = ColorScheme(
        background = system(android.R.color.system_neutral1_10),
        surface = system(android.R.color.system_neutral1_50),
        onSurface = system(android.R.color.system_neutral1_900),
        primary = system(android.R.color.system_accent1_600),
        secondary = system(android.R.color.system_accent2_600),
        accent = system(android.R.color.system_accent1_500),
        textPrimary = system(android.R.color.system_neutral1_1000),
        textSecondary = system(android.R.color.system_neutral2_700),
        iconTint = system(android.R.color.system_neutral2_800),
        outline = system(android.R.color.system_neutral2_100),
        indicator = system(android.R.color.system_accent2_300),
        muted = system(android.R.color.system_neutral2_400),
        scrim = Color(0xFF000000),
    )

object FontFamilies {
    // Compose's generic sans-serif family, which the platform resolves to its system sans-serif
    // typeface.
    val default: FontFamily = FontFamily.SansSerif
}
