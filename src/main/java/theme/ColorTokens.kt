package theme

import androidx.compose.ui.graphics.Color

/** The colours a survey question's header is drawn in. */
class ColorTokens(val text: Color, val error: Color)
