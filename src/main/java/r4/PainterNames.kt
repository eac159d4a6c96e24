package r4

/** Compose's Painter under its shrunk name (helpers/ComposeUtils.rememberPainter). */
typealias d_2 = androidx.compose.ui.graphics.painter.Painter
