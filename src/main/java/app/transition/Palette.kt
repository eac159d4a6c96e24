package app.transition

import androidx.compose.ui.graphics.Color

/** The colours that tell a price's gain from its loss (the finance card's change). */
object Palette {
    val gain = Color(0xFF1E8E3E)
    val loss = Color(0xFFD93025)
}
