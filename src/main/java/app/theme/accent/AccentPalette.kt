package app.theme.accent

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.transition.ColorScheme

/** The accent colours set for the content below: [accent] (a loading row's spinner). */
class AccentPalette(val accent: Color)

/** Builds the accent palette of a colour scheme. */
fun interface AccentPaletteFactory {
    fun create(colors: ColorScheme): AccentPalette
}

/** The palette set for the content below; null means: the factory's palette for the current colours. */
val LocalAccentPalette: ProvidableCompositionLocal<AccentPalette?> = staticCompositionLocalOf { null }

/** Guess: a scheme's palette takes its accent colour. */
val LocalAccentPaletteFactory: ProvidableCompositionLocal<AccentPaletteFactory> =
    staticCompositionLocalOf { AccentPaletteFactory { AccentPalette(it.accent) } }
