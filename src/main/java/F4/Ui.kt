package F4

// Compose UI's draw scope under the shrunk name the decompiled callers use (V = ContentDrawScope, a() = drawContent()).

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

typealias V = ContentDrawScope

fun ContentDrawScope.a() = drawContent()
