package app.ui.modifier

import androidx.compose.ui.Modifier

/** Compose's Modifier under the name the list lambdas use: [Companion] is the empty modifier. */
object ViewModifier {
    @JvmField val Companion: Modifier = Modifier
}
