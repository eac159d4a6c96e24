package app.ui.saveable

/** The back-stack entries a dialog host keeps composed (Navigation Compose's list of entries to dispose). */
typealias ItemList = androidx.compose.runtime.snapshots.SnapshotStateList<androidx.navigation.NavBackStackEntry>
