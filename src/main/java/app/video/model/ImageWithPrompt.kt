package app.video.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A generated or uploaded image with the prompt it came from and its post ids. */
@Serializable
@SerialName("ai.x.grok.image.api.model.ImageWithPrompt")
data class ImageWithPrompt(
    val image: Attachment,
    val prompt: String,
    val fullPrompt: String = prompt,
    val isLiked: Boolean = false,
    val postId: PostId? = null,
    val imagePostId: PostId? = null,
) {
    /** The image, as the media viewer names it. */
    val attachment: Attachment get() = image
}

object ImageWithPromptSerializer : KSerializer<ImageWithPrompt> by ImageWithPrompt.serializer()
