package app.video.model

import kotlinx.serialization.Serializable

/** What a prompt generates: an image or a video. */
@Serializable
enum class MediaGenType { IMAGE, VIDEO }
