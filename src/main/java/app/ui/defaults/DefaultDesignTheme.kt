package app.ui.defaults

import androidx.compose.runtime.Composable
import app.transition.ThemeVariant
import app.transition.currentThemeVariant

/** The theme used where none is provided (see [currentThemeVariant]). */
@Composable
fun defaultDesignTheme(): ThemeVariant = currentThemeVariant()
