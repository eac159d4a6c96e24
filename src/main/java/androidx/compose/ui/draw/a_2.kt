package androidx.compose.ui.draw

// A shrunk class of Compose UI's draw facades the decompiled callers use: a = Modifier.drawBehind,
// b = Modifier.drawWithContent.

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: Modifier, onDraw: Function1<*, *>): Modifier = modifier.drawBehind(onDraw as DrawScope.() -> Unit)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(modifier: Modifier, onDraw: Function1<*, *>): Modifier = modifier.drawWithContent(onDraw as ContentDrawScope.() -> Unit)
}
