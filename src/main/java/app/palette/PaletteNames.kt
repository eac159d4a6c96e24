package app.palette

import app.theme.LocalAppColors
import app.theme.LocalAppColorsFactory

/** The app's colours for a theme variant, and their provider, under the names WidgetContent uses. */
typealias Palette = app.transition.ColorScheme
typealias PaletteFactory = app.transition.ThemeSchemeProvider

/** The colours set for the content below (null: the provider's for the variant), and the provider. */
object PaletteLocals {
    @JvmField val palette = LocalAppColors
    @JvmField val paletteFactory = LocalAppColorsFactory
}
