/*
 * Shorter names for Compose's graphics Path and Brush.
 */
package shapes

typealias ShapePath = androidx.compose.ui.graphics.Path
typealias ShapeBrush = androidx.compose.ui.graphics.Brush
