package app.video.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A video generated from an image given by its URL, after the server made it a post ([postId]). */
@Serializable
@SerialName("UrlVideoRequest")
data class UrlVideoRequest(
    override val imageUrl: String,
    val postId: PostId?,
    val extra: String,
) : VideoGenRequest {
    override val type: GenerationType get() = GenerationType.IMAGE_TO_VIDEO
}
