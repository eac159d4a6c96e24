package F4

// Compose UI names under the shrunk names the decompiled callers use (V = ContentDrawScope, a() = drawContent()).

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

typealias V = ContentDrawScope

fun ContentDrawScope.a() = drawContent()

// The types of ComposeUiNode's constructor and setters (F4.j_2) as the decompiled callers declare them.
typealias i_2 = Function0<*>
typealias h_2 = Function2<*, *, *>
