package app.ui.semantics

// Compose's semantics under the names app/ui/bindings/StateUpdateAction.kt gives them: the semantics block's
// receiver, the configuration it is, and the key a field's text is set under (guess: its state description).

typealias SemanticsReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
typealias SemanticsConfig = androidx.compose.ui.semantics.SemanticsConfiguration

object SemanticsKeys {
    @JvmField val TextValue = androidx.compose.ui.semantics.SemanticsProperties.StateDescription
}
