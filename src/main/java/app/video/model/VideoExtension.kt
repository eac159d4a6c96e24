package app.video.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Video generation input that extends an existing video.
 */
@Serializable
@SerialName("ai.x.grok.image.api.model.VideoGenerationContract.VideoGenerationInput.VideoExtension")
data class VideoExtension(
    val prompt: String?,
    val postId: PostId,
    override val imageUrl: String
) : VideoGenRequest {
    /**
     * Fixed for every instance, so an extension always reports the VIDEO_EXTENSION generation
     * type.
     */
    override val type: GenerationType = GenerationType.VIDEO_EXTENSION
}
