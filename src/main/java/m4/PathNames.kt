package m4

/** Compose's Path under its shrunk name. */
typealias h_2 = androidx.compose.ui.graphics.Path
