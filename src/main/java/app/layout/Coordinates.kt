package app.layout

/** Compose's layout coordinates (DispatchingFunction kind 9 and the last). */
typealias Coordinates = androidx.compose.ui.layout.LayoutCoordinates
