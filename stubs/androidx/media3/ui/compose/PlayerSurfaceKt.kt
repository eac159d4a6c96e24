// Stands in for Media3's Compose player surface (androidx.media3.ui.compose, not served for the JVM): the setter
// its surface's view is kept through, under the name the decompiled callers use.
package androidx.media3.ui.compose

import android.view.View
import androidx.compose.runtime.MutableState

object PlayerSurfaceKt {
    /** Keeps the surface's view in [state]. */
    @JvmStatic
    fun b(state: MutableState<Any?>, view: View) {
        state.value = view
    }

    /** Resets the surface's view when it is reused: the stand-in's view keeps nothing to reset. */
    @JvmStatic
    fun c(view: View) = Unit
    /** The restart of a player's content frame: its surface (the stand-in's black area); the shutter and controls are not drawn. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun e(player: androidx.media3.common.Player?, modifier: androidx.compose.ui.Modifier?, scale: Any?, shutter: Any?, controls: Any?, changed: Int,
          composer: androidx.compose.runtime.Composer, changedNow: Int): Any {
        (@androidx.compose.runtime.Composable {
            PlayerSurface(player as? androidx.media3.exoplayer.ExoPlayer, modifier ?: androidx.compose.ui.Modifier)
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
        return Unit
    }
}
