package app.video.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * A single item of the image feed.
 */
@Serializable(with = FeedItemSerializer::class)
data class FeedItem(
    val image: Attachment? = null,
    val previousImage: Attachment? = null,
    val progress: Float = 0f,
    val prompt: String,
    val fullPrompt: String = prompt,
    val jobId: JobId,
    val isLiked: Boolean = false,
    val postId: PostId? = null,
    val imagePostId: PostId? = null,
    val videoGenerations: VideoGenerations = VideoGenerations.EMPTY,
    val isModerated: Boolean = false,
    /** Cache key for this feed item (the image's id, or a pending marker built from the job id). */
    val stableKey: String = image?.id ?: "pending_${jobId.value}",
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
    },
    /**
     * Defaults follow videoGenerations; copy() keeps the values given, so a copy with new
     * videoGenerations keeps these unless they are passed too.
     */
    val videoGenerationState: VideoGenerationState? = videoGenerations.firstGeneration,
    /**
     * hasPlayableVideo repeats this lookup, so both must stay on the same property.
     */
    val latestSuccessfulVideo: SuccessVideoState? = videoGenerations.firstCompletedGeneration,
    /** True when this item has a completed video. */
    val hasPlayableVideo: Boolean = videoGenerations.firstCompletedGeneration != null,
    /**
     * Same as videoGenerationState != null; change both lookups together.
     */
    val hasVideoGen: Boolean = videoGenerations.firstGeneration != null,
) {
    companion object {
        // Child serializers created on first use, indexed by element; only index 13 needs one.
        val lazyChildSerializers: Array<Lazy<KSerializer<*>>> = Array(17) { index ->
            lazy(LazyThreadSafetyMode.PUBLICATION) { if (index == 13) VideoGenerationStateSerializer else FeedItemSerializer.childSerializers()[index] }
        }
    }
}
