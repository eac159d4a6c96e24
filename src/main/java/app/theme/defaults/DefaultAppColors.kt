package app.theme.defaults

import androidx.compose.runtime.Composable
import app.theme.AppTheme
import app.transition.ColorScheme

/** The colours of the current theme variant, where none are set for the content (AppTheme.colors). */
@Composable
fun defaultAppColors(): ColorScheme = AppTheme.colors
