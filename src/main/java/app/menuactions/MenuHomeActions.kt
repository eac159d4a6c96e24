package app.menuactions

/** What the menu's home page calls: open settings, a value callback, open media, the two menu callbacks and the root's. */
class MenuHomeActions(
    val openSettings: () -> Unit,
    val onValue: Any?,
    val openMedia: () -> Unit,
    val first: () -> Unit,
    val second: () -> Unit,
    val root: () -> Unit,
)
