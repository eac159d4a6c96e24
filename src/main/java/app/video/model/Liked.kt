/*
 * Liked image with remote URL and post id; toString formats the id through PostIdFormatter.
 */
package app.video.model

import kotlinx.serialization.Serializable

@Serializable(with = LikedSerializer::class)
data class Liked(
    val remoteImageUrl: String,
    val postId: String,
) : LocalImageStatus {
    override fun toString() = "Liked(remoteImageUrl=$remoteImageUrl, postId=${PostIdFormatter.formatPostId(postId)})"
}
