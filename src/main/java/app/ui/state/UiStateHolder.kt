package app.ui.state

/** The sheet an icon button opens and closes (Material 3's SheetState; ScopedClickAction kind 5 shows or hides it). */
typealias UiStateHolder = androidx.compose.material3.SheetState
