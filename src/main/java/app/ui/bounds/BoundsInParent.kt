package app.ui.bounds

import androidx.compose.ui.geometry.Rect

/** A node's bounds in its parent's space (clipped) and the parent's own bounds, from (0, 0) to its size. */
data class BoundsInParent(val bounds: Rect, val parentBounds: Rect)
