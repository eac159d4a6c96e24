package player

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import java.util.concurrent.atomic.AtomicReference
import playback.MediaSourceProvider
import playback.PlayerProvider

/** Holds a video's player, and makes its media sources from media items. */
class PlayerHolder(private val exoPlayer: ExoPlayer) : PlayerProvider, MediaSourceProvider {
    fun player(): ExoPlayer = exoPlayer

    override val mediaSourceFactory: Lazy<MediaSource.Factory> = lazy { MediaSource.Factory { MediaSource(it.uri!!) } }
}

/** A video's playback: the source it was last given and the holder of its player. */
class VideoPlayerController(@JvmField val playerHolder: Any?) {
    @JvmField val currentSource = AtomicReference<MediaSource?>(null)

    /** The holder under the name the video composables use. */
    val provider: Any? get() = playerHolder
}
