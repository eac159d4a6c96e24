package androidx.compose.ui.layout

// A shrunk class of Compose UI's layout facades the decompiled callers use: b = Modifier.onSizeChanged.

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

object b_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(modifier: Modifier, onSizeChanged: Function1<*, *>): Modifier = modifier.onSizeChanged(onSizeChanged as (IntSize) -> Unit)

    /** onPlaced (helpers/ComposeUtils.scaffoldContent; the float and the mask are the defaults' form, not read). */
    @JvmStatic @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun c(modifier: Modifier, unused: Float, onPlaced: Function1<*, *>, mask: Int): Modifier =
        modifier.onPlaced(onPlaced as (androidx.compose.ui.layout.LayoutCoordinates) -> Unit)
}
