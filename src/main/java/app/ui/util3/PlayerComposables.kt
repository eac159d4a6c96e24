/*
 * Shows a player's title, then "Playing" or "Paused" from its playing flag, in a column drawn
 * through inComposer on the caller's Composer.
 */
package app.ui.util3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.ui.compose.inComposer

/** A player (app.compose3.ScreenContentLambda kind 18): what plays and whether it plays. */
@Suppress("UNUSED_PARAMETER")
object PlayerComposables {
    /**
     * The scope and changed are not read; only state and modifier affect what is drawn.
     */
    @JvmStatic fun PlayerContent(scope: app.transition.AnimatedSharedScope, state: app.player.state.PlayerState, modifier: Modifier?, composer: Composer, changed: Int) =
        inComposer(composer) {
            // A null modifier falls back to the empty Modifier.
            Column(modifier ?: Modifier) {
                Text(state.title)
                Text(if (state.playing) "Playing" else "Paused")
            }
        }
}
