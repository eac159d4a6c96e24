/*
 * Holds one image-generation update: media, request id, image URL, coverage, final and moderated
 * flags, render style and the preceding update.
 */
package chat.card

import media.Attachment

data class ImageGenerationData(
    val media: Attachment?,
    val requestId: String,
    val imageUrl: String,
    val coverage: Float,
    val isFinal: Boolean,
    val isModerated: Boolean = false,
    val renderStyle: ImageTransition = ImageTransition.SWEEP_FROM_TOP,
    val previousImageGenerationData: ImageGenerationData? = null,
)
