package geometry

/** Compose UI's Rect. */
typealias Rect = androidx.compose.ui.geometry.Rect
