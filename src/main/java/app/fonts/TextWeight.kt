package app.fonts

import androidx.compose.ui.text.font.FontWeight

/** The weights the markdown headings take (SwitchLambda 7). */
object TextWeight {
    @JvmField val Strong: FontWeight = FontWeight.Bold
}
