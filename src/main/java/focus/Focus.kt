package focus

// Compose's FocusState under the names ActionLambda's focus kind gives it.
typealias FocusInfo = androidx.compose.ui.focus.FocusState
typealias FocusStateValue = androidx.compose.ui.focus.FocusState
