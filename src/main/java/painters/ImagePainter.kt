package painters

// Compose's Painter under the name the image states give it.
typealias ImagePainter = androidx.compose.ui.graphics.painter.Painter
