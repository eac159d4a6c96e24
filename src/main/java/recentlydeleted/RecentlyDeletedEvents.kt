package recentlydeleted

// The recently deleted page's fixed events that app.mediapicker.SelectorAction (ids 13 to 17) hands to its action.

/** The selected items are restored. */
object RestoreRequested

/** The selected items are deleted for good. */
object DeleteRequested

/** The selection is cleared. */
object SelectionCleared

/** The page's snackbar is dismissed. */
object SnackbarDismissed
