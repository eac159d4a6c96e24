package navigation

/** How the upgrade screen was opened: the place in the app that led there. */
data class SuperGrokArgs(val source: String)
