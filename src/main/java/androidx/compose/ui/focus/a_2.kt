/*
 * Attaches an untyped focus-change callback to a modifier by casting it to Compose's FocusState
 * handler.
 */
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** onFocusChanged under its shrunk name (helpers/ComposeUtils.zoomableImage). */
object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(modifier: Modifier, onFocusChanged: Function1<*, *>): Modifier = modifier.onFocusChanged(onFocusChanged as (FocusState) -> Unit)
}
