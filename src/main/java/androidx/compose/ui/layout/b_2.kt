package androidx.compose.ui.layout

// A shrunk class of Compose UI's layout facades the decompiled callers use: b = Modifier.onSizeChanged.

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

object b_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(modifier: Modifier, onSizeChanged: Function1<*, *>): Modifier = modifier.onSizeChanged(onSizeChanged as (IntSize) -> Unit)
}
