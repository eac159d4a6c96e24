package app.palette

import app.theme.LocalAppColors
import app.theme.LocalAppColorsFactory

/**
 * The colours set for the content below (null: the provider's for the theme variant). CollapsingHeaderContent imports it as
 * LocalPalette, the name the task screen gives the theme variant's local.
 */
val LocalPaletteColors = LocalAppColors

/** The colour provider for a theme variant, under CollapsingHeaderContent's name. */
val LocalPaletteProvider = LocalAppColorsFactory
