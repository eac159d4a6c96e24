/*
 * Holds one media post: its id and optional image post id, prompt, image URL, optional creation
 * time, like flag, video generations and optional image model name.
 */
package app.video.model

import kotlinx.datetime.Instant

data class GrokMediaPost(
    val postId: PostId,
    val imagePostId: PostId?,
    val prompt: String,
    val imageUrl: String,
    val createdAt: Instant?,
    val isLiked: Boolean,
    val videoGenerations: VideoGenerations,
    val imageModelName: String?
) {
    /**
     * PostId.toString returns the bare id, so both ids print unwrapped; a missing imagePostId
     * prints as null.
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
