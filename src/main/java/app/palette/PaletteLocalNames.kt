package app.palette

import app.theme.LocalAppColors
import app.theme.LocalAppColorsFactory

/** The colours set for the content below (null: the provider's for the theme variant), under CollapsingHeaderContent's name. */
val LocalPalette = LocalAppColors

/** The colour provider for a theme variant, under CollapsingHeaderContent's name. */
val LocalPaletteProvider = LocalAppColorsFactory
