package app.palette

import app.transition.ThemeVariantLocal

/** The theme variant provided to the content below, under the name the task screen uses. */
val LocalPalette = ThemeVariantLocal.LocalThemeVariant
