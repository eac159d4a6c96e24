package shapes

/** A rectangle by its left, top, right and bottom (Compose's Rect). */
typealias Bounds = androidx.compose.ui.geometry.Rect
