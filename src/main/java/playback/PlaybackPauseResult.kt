package playback

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.media3.exoplayer.source.MediaSource
import player.PlayerHolder
import player.VideoPlayerController

/** What a video's resume effect does on pause or dispose: the player pauses, and the controller forgets the source
 *  while it is still the one this effect set. */
class PlaybackPauseResult(
    @JvmField val scope: Any?,
    @JvmField val controller: VideoPlayerController,
    @JvmField val source: MediaSource,
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        (controller.playerHolder as PlayerHolder).player().pause()
        controller.currentSource.compareAndSet(source, null)
    }
}
