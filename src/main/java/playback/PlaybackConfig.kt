package playback

/** How videos are played: the most the per-user video cache may hold. */
data class PlaybackConfig(val maxCacheBytes: Long = 256L * 1024 * 1024)

object PlaybackConfigFactory : javax.inject.Provider<PlaybackConfig> {
    override fun get(): PlaybackConfig = PlaybackConfig()
}
