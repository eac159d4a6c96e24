/*
 * Undoes a source binding when its DisposableEffect ends. It stops and clears the shared player
 * only while its own source still holds the controller's currentSource slot.
 */
package app.video

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.exoplayer.source.MediaSource
import playback.ExoPlayerHolder
import playback.PlaybackController

class PlayerReleaser(
    scope: DisposableEffectScope,
    val controller: PlaybackController,
    val mediaSource: MediaSource
) : DisposableEffectResult {
    override fun dispose() {
        // Only release if this source is still the current one
        if (controller.currentSource.get() == mediaSource) {
            val player = (controller.provider as ExoPlayerHolder).player()
            player.stop()
            player.clearMediaItems()
            // Resetting the slot to null lets the next observeSource compareAndSet succeed.
            controller.currentSource.set(null)
        }
    }
}
