package palette

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.transition.ThemeVariant
import app.ui.compose.inComposer

/** The colours an icon and an accent take. */
class Palette(val iconTint: Color, val accent: Color)

/** Makes the palette of a theme variant: the app theme's colours for it. */
class PaletteFactory {
    fun create(variant: ThemeVariant, composer: Composer): Palette = inComposer(composer) {
        val colors = app.theme.LocalAppColors.current ?: app.theme.LocalAppColorsFactory.current.create(variant)
        Palette(colors.iconTint, colors.accent)
    }
}

/** The palette set for the content below (null: made by the factory), and the factory. */
object PaletteLocals {
    @JvmField val LocalPalette: ProvidableCompositionLocal<Palette?> = staticCompositionLocalOf { null }
    @JvmField val LocalPaletteFactory: ProvidableCompositionLocal<PaletteFactory> = staticCompositionLocalOf { PaletteFactory() }
}
