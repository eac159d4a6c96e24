package app.video.model

import app.post.MediaPostId

data class GrokMediaPost(
    val postId: MediaPostId,
    val imagePostId: MediaPostId?,
    val prompt: String,
    val imageUrl: String,
    val createdAt: Timestamp?,
    val isLiked: Boolean,
    val videoGenerations: VideoGenerations,
    val imageModelName: String?
) {
    /**
     * Hand-written, but keeps the same layout as the generated data class string.
     */
    override fun toString(): String =
        "GrokMediaPost(postId=${postId}, " +
                "imagePostId=${imagePostId ?: "null"}, " +
                "prompt=${prompt}, " +
                "imageUrl=${imageUrl}, " +
                "createdAt=$createdAt, " +
                "isLiked=$isLiked, " +
                "videoGenerations=$videoGenerations, " +
                "imageModelName=$imageModelName)"
}
