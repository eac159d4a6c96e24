package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

class TextColors(val textColor: Color)

class TextRenderer(@JvmField val bodyStyle: TextStyle)

@Composable
fun getStringResource(id: Int): String = stringResource(id)

/** The theme's colour for plain text. */
@Composable
fun resolveTcProvider(): TextColors = TextColors(AppTheme.colors.textPrimary)

/** The theme's style for body text. */
@Composable
fun resolveRenderer(): TextRenderer = TextRenderer(AppTheme.typography.bodyMedium)
