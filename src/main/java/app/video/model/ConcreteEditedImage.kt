/*
 * Serializable record of an edited image: its id, its URL and, when given, the URL of the image
 * before the edit.
 */
package app.video.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.image.api.model.ImageEditContract.ConcreteEditedImage")
data class ConcreteEditedImage(
    val imageId: String,
    val imageUrl: String,
    val previousImageUrl: String? = null
)
