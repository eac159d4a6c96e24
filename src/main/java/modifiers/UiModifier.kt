package modifiers

/** Compose UI's Modifier, as TwoArgDispatcher reads its companion (the empty modifier). */
object UiModifier {
    @JvmField val Companion: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
