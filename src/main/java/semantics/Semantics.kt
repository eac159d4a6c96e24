package semantics

// Compose's semantics under the names ActionLambda's panel kind gives them: the receiver and configuration, the click
// action's key, and a labelled action (put into a configuration as an AccessibilityAction, in app.ui.callbacks'
// LayoutNames.kt).

typealias SemanticsReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
typealias SemanticsConfig = androidx.compose.ui.semantics.SemanticsConfiguration

object SemanticsKeys {
    @JvmField val onClick = androidx.compose.ui.semantics.SemanticsActions.OnClick
}

class LabeledAction(@JvmField val label: String, @JvmField val action: () -> Any?)

/** Modifier.semantics(mergeDescendants, properties) with a decompiled properties block. */
object Semantics {
    @JvmStatic fun semantics(modifier: androidx.compose.ui.Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): androidx.compose.ui.Modifier =
        @Suppress("UNCHECKED_CAST") N4.p.b(modifier, mergeDescendants, properties as (Any?) -> Any?)
}
