package paint

/** What a line or shape is filled with (Compose's Brush). */
typealias Fill = androidx.compose.ui.graphics.Brush
