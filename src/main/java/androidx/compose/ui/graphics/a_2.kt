package androidx.compose.ui.graphics

// A shrunk class of Compose UI's graphics facades the decompiled callers use: a = Modifier.graphicsLayer(block).

import androidx.compose.ui.Modifier

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: Modifier, block: Function1<*, *>): Modifier = modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)
}
