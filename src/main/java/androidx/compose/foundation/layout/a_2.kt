package androidx.compose.foundation.layout

// A shrunk class of Compose foundation's aspect-ratio modifier (AspectRatioKt) the decompiled callers use.

import androidx.compose.ui.Modifier

object a_2 {
    /** aspectRatio(ratio). */
    @JvmStatic fun a(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
}
