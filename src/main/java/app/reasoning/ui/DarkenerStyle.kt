package app.reasoning.ui

import androidx.compose.ui.graphics.Color

/** The scrim behind a button drawn over media. */
enum class DarkenerStyle(val color: Color) {
    OnMediaDarker(Color.Black.copy(alpha = 0.4f)),
}
