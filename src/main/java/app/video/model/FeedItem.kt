package app.video.model

import app.video.attachment.Attachment
import app.video.media.ImageWithPrompt
import app.video.media.PostId
import kotlinx.serialization.Serializable

/**
 * A single item of the image feed.
 */
@Serializable
data class FeedItem(
    val image: Attachment? = null,
    val previousImage: Attachment? = null,
    val progress: Float = 0f,
    val prompt: String,
    val fullPrompt: String = prompt,
    val jobId: String,
    val isLiked: Boolean = false,
    val postId: PostId? = null,
    val imagePostId: PostId? = null,
    val videoGenerations: VideoGenerations = VideoGenerations.EMPTY,
    val isModerated: Boolean = false
) {
    /** Cache key for this feed item (the image's id, or a pending marker built from the job id). */
    val cacheKey: String = image?.id ?: "pending_${jobId}"
    /** ImageWithPrompt built from this item. Null if there is no image. */
    val imageWithPrompt: ImageWithPrompt? = image?.let { img ->
        ImageWithPrompt(
            image = img,
            prompt = prompt,
            fullPrompt = fullPrompt,
            isLiked = isLiked,
            postId = postId,
            imagePostId = imagePostId
        )
    }

    /**
     * Computed once at construction; copy() builds a new item, so these follow the new
     * videoGenerations.
     */
    val pendingVideo: VideoGeneration? = videoGenerations.getFirstGeneration()
    /**
     * hasCompletedVideo repeats this lookup, so both must stay on the same method.
     */
    val completedVideo: VideoItem? = videoGenerations.getFirstCompletedGeneration()
    /** True when this item has a completed video. */
    val hasCompletedVideo: Boolean = videoGenerations.getFirstCompletedGeneration() != null
    /**
     * Same as pendingVideo != null; change both lookups together.
     */
    val hasPendingVideo: Boolean = videoGenerations.getFirstGeneration() != null
}
