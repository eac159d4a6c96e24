/*
 * Serializable card attachment for an image generation result; every field except id is optional
 * and defaults to null.
 */
package chat.card

import kotlinx.serialization.Serializable

@Serializable
data class ImageGenerationCard(
    override val id: CardAttachmentId,
    val type: String = "image_generation_card",
    val imageUuid: String? = null,
    val imageUrl: String? = null,
    val progress: Int? = null,
    val moderated: Boolean? = null,
) : CardAttachment
