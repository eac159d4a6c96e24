package playback

/** Where a feed video's playback stands. */
enum class PlaybackState { Playing }
