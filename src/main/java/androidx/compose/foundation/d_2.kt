package androidx.compose.foundation

import androidx.compose.ui.Modifier

/** focusable(enabled) in its defaults' form, the interaction source left out (helpers/ComposeUtils.zoomableImage). */
object d_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun b(modifier: Modifier, enabled: Boolean, mask: Int): Modifier = modifier.focusable(enabled)
}
