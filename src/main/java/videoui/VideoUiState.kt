package videoui

/** A video screen's state: its playback. */
class VideoUiState(@JvmField val playback: PlaybackState)

/** A video's playback: its duration in milliseconds, 0 while unknown. */
class PlaybackState(private val durationMs: Long) {
    fun duration(): Long = durationMs
}
