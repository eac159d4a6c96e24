package app.video.model

import app.video.generation.VideoDelta
import kotlinx.serialization.Serializable

/** A finished video of an image, as the repository's flows hand it on. */
typealias GeneratedVideo = SuccessVideoState

/** The image a video was made from moved from [oldImageUrl] (null: a new image) to [newImageUrl]. */
data class ImageUrlDelta(
    val oldImageUrl: String?,
    val newImageUrl: String,
    val video: GeneratedVideo,
) : VideoDelta

/** A post of a feed group: its image and the videos made from it. */
@Serializable
data class FeedPost(
    val image: FeedPostImage?,
    val videoGenerations: VideoGenerations,
)

/** A feed post's image. */
@Serializable
data class FeedPostImage(val url: String?)
