package app.ui.media

/** A media item's bounds (guess: its rectangle; no caller reads a member). */
typealias MediaBounds = androidx.compose.ui.geometry.Rect
