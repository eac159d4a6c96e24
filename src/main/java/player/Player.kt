package player

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import java.util.concurrent.atomic.AtomicReference

/** Holds a video's player. */
class PlayerHolder(private val exoPlayer: ExoPlayer) {
    fun player(): ExoPlayer = exoPlayer
}

/** A video's playback: the source it was last given and the holder of its player. */
class VideoPlayerController(@JvmField val playerHolder: Any?) {
    @JvmField val currentSource = AtomicReference<MediaSource?>(null)
}
