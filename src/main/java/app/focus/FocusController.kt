package app.focus

/** Compose's focus manager, as the survey's keyboard actions clear focus with it (LambdaDispatcher kinds 7, 8). */
typealias FocusController = androidx.compose.ui.focus.FocusManager
