package source

/** Media to like that may have no post yet: an image or a video at [url]. */
sealed interface MediaSource {
    val url: String
}

data class UrlSource(override val url: String) : MediaSource

data class VideoSource(override val url: String) : MediaSource
