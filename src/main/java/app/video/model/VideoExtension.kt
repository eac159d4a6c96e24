/*
 * Request to extend an existing post's video, serialized under a fixed name with an optional
 * prompt.
 */
package app.video.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Video generation input that extends an existing video.
 */
@Serializable
@SerialName("ai.x.grok.image.api.model.VideoGenerationContract.VideoGenerationInput.VideoExtension")
data class VideoExtension(
    val prompt: String?,
    val postId: PostId,
    override val imageUrl: String
) : PostVideoRequest {
    /**
     * Transient, so type is never encoded or decoded and is always VIDEO_EXTENSION.
     */
    @Transient override val type: GenerationType = GenerationType.VIDEO_EXTENSION
}
