package font

import androidx.compose.ui.text.font.FontWeight

/** The font weights of the app's text styles. */
object ColorTokens {
    val display: FontWeight = FontWeight.Bold
    val heading: FontWeight = FontWeight.SemiBold
    val body: FontWeight = FontWeight.Normal
}
