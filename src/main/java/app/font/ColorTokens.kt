package app.font

import androidx.compose.ui.text.font.FontWeight

/** Font weights the widget's texts copy into their styles (guess: no file shows their values). */
object ColorTokens {
    @JvmField val primary: FontWeight = FontWeight.Medium
    @JvmField val secondary: FontWeight = FontWeight.Normal
    @JvmField val accent: FontWeight = FontWeight.SemiBold
}
