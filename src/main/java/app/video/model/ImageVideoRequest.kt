package app.video.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** A video generated from an image on the screen; [postId] is the image's post when it has one. The source stays on the device. */
@Serializable
@SerialName("ImageVideoRequest")
data class ImageVideoRequest(
    override val imageUrl: String,
    @Transient val source: ImageSource = ImageSource.DEFAULT,
    val postId: PostId? = null,
) : VideoGenRequest {
    override val type: GenerationType get() = GenerationType.IMAGE_TO_VIDEO
}
