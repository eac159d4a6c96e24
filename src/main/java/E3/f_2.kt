package E3

/** Compose UI's layout coordinates under the shrunk name DispatchRunnable 3 reads a position through (y: another's position in these). */
typealias f_2 = androidx.compose.ui.layout.LayoutCoordinates
