package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The theme's surface colour (the prompt panel's background). */
@Composable
fun surfaceColor(): Color = AppTheme.colors.surface
