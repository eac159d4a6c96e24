/*
 * Wraps a video in a tappable box that switches the player between playing and paused, and shows a
 * translucent white circle while paused. The player comes from the controller's provider, which
 * must be an ExoPlayerHolder or the cast throws.
 */
package app.video

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import playback.ExoPlayerHolder
import playback.PlaybackController

/** Over a playing video: a tap pauses it, another plays it; while paused a play mark (a plain circle) shows. */
@Composable
fun VideoPlaybackOverlay(playbackController: PlaybackController, modifier: Modifier) {
    val player = (playbackController.provider as ExoPlayerHolder).player()
    // Keying on the player resets the flag when the player changes. A change made elsewhere only
    // shows here after the next tap, which rereads playWhenReady.
    var playing by remember(player) { mutableStateOf(player.playWhenReady) }
    Box(
        modifier.clickable {
            if (player.playWhenReady) player.pause() else player.play()
            playing = player.playWhenReady
        },
        contentAlignment = Alignment.Center,
    ) {
        if (!playing) Box(Modifier.size(48.dp).background(Color.White.copy(alpha = 0.8f), CircleShape))
    }
}
