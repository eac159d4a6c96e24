package app.layout

/** Compose's Orientation (Vertical, Horizontal) under the name a scroll's saver reads it by. */
typealias Axis = androidx.compose.foundation.gestures.Orientation
