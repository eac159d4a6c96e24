package app.ui.text

import androidx.compose.ui.text.font.FontWeight

/** A text's weight as the design system names it. */
enum class TextWeight(val fontWeight: FontWeight) {
    Regular(FontWeight.Normal),
    Strong(FontWeight.SemiBold),
}
