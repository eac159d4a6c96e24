package graphics

// Compose graphics under the names app/render's tooltip files use; colours travel packed in a Long.

typealias Color = androidx.compose.ui.graphics.Color
typealias Matrix = androidx.compose.ui.graphics.Matrix
typealias Shape = androidx.compose.ui.graphics.Shape

/** A colour from its packed value. */
fun Color(packed: Long): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(packed.toULong())
