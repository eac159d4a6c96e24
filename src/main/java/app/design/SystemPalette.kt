package app.design

import androidx.compose.runtime.Composable
import app.transition.ThemeVariant
import app.transition.currentThemeVariant

/** The theme variant used when none is provided (the task screen's name for [currentThemeVariant]). */
@Composable
fun systemPalette(): ThemeVariant = currentThemeVariant()
