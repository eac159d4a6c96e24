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
}
