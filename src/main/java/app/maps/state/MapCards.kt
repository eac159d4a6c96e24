/*
 * Draws a map card through the composer it is handed: the state's title in a Column above a
 * light-gray Surface.
 */
package app.maps.state

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose.inComposer

/** A map card (app.compose3.ScreenContentLambda kind 22, a restart that nothing reaches): the place's title over a plain surface. */
@Suppress("UNUSED_PARAMETER")
object MapCards {
    /**
     * The scope and changed arguments go unread, and a null modifier falls back to the bare
     * Modifier.
     */
    @JvmStatic fun renderCardContent(scope: app.transition.AnimatedSharedScope, state: MapState, modifier: Modifier?, composer: Composer, changed: Int) =
        inComposer(composer) {
            Column(modifier ?: Modifier) {
                Text(state.title)
                // The Surface is given an empty content lambda, so it supplies only its light-gray
                // color.
                androidx.compose.material3.Surface(color = androidx.compose.ui.graphics.Color.LightGray) {}
            }
        }
}
