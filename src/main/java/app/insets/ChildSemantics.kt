package app.insets

/** The semantics a child node gives its parent's properties (material3's child/parent semantics, DispatchingFunction kind 16). */
typealias ChildSemantics = androidx.compose.ui.semantics.SemanticsPropertyReceiver
