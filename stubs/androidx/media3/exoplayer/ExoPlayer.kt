// Stand-in for Media3's ExoPlayer (Media3 is not served for the JVM): a player that takes one media source, its
// repeat mode and position, and plays once prepared; nothing is decoded or drawn, so its duration stays unknown.
package androidx.media3.exoplayer

import androidx.media3.exoplayer.source.MediaSource

class ExoPlayer : androidx.media3.common.Player {
    var repeatMode = 0
        private set
    var mediaSource: MediaSource? = null
        private set
    var isPrepared = false
        private set
    var playWhenReady = false
        private set
    var currentPosition = 0L
        private set
    /** The player's volume, 0 (muted) to 1; nothing is played. */
    var volume = 1f

    /** Media3's REPEAT_MODE_OFF (0), REPEAT_MODE_ONE (1), REPEAT_MODE_ALL (2). */
    fun setRepeatMode(mode: Int) { repeatMode = mode }

    fun setMediaSource(source: MediaSource) {
        mediaSource = source
        isPrepared = false
        currentPosition = 0L
    }

    fun prepare() { isPrepared = mediaSource != null }

    fun play() { playWhenReady = true }

    fun pause() { playWhenReady = false }

    fun seekTo(positionMs: Long) { currentPosition = positionMs }

    /** Playing: prepared and asked to play (nothing is decoded, so it never buffers or ends). */
    val isPlaying: Boolean get() = isPrepared && playWhenReady

    /** Media3's C.TIME_UNSET while the duration is unknown. */
    val duration: Long get() = C_TIME_UNSET

    fun stop() {
        playWhenReady = false
        isPrepared = false
    }

    fun clearMediaItems() {
        mediaSource = null
        currentPosition = 0L
    }

    /** The media source factory it was built with (Builder.setMediaSourceFactory). */
    var mediaSourceFactory: androidx.media3.exoplayer.source.MediaSource.Factory? = null
        private set

    /** Builds a player in a context with a media source factory. */
    class Builder(val context: android.content.Context) {
        private var factory: androidx.media3.exoplayer.source.MediaSource.Factory? = null

        fun setMediaSourceFactory(factory: androidx.media3.exoplayer.source.MediaSource.Factory): Builder = apply { this.factory = factory }

        fun build(): ExoPlayer = ExoPlayer().also { it.mediaSourceFactory = factory }
    }

    companion object {
        const val C_TIME_UNSET = Long.MIN_VALUE + 1
    }
}
