package F4

// Compose UI names under the shrunk names the decompiled callers use (V = ContentDrawScope, a() = drawContent()).

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

typealias V = ContentDrawScope

fun ContentDrawScope.a() = drawContent()

// The types of ComposeUiNode's constructor and setters (F4.j_2) as the decompiled callers declare them.
typealias i_2 = Function0<*>
typealias h_2 = Function2<*, *, *>

/** Density.toPx of a Dp given as its Float value. */
fun ContentDrawScope.u0(dp: Float): Float = androidx.compose.ui.unit.Dp(dp).toPx()

/** The drawing scope under the content scope (its canvas draw scope); x.h() is its size, packed. */
val ContentDrawScope.x: androidx.compose.ui.graphics.drawscope.DrawScope get() = this

/** ModifierNodeElement under the name the image options' focus highlight extends. */
typealias NodeElement<N> = androidx.compose.ui.node.ModifierNodeElement<N>
