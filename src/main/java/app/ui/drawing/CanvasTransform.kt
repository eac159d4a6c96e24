package app.ui.drawing

/** Compose's DrawTransform (scale about a packed pivot). */
typealias CanvasTransform = androidx.compose.ui.graphics.drawscope.DrawTransform
