/*
 * Pairs an image with its aspect ratio; the defaults give a placeholder at the default ratio.
 */
package app.video.model

import app.content.model.AspectRatio
import app.image.model.ImageSource
import app.image.model.Placeholder
import kotlinx.serialization.Serializable

@Serializable
data class EditedImage(
    val image: ImageSource = Placeholder(null, null),
    val aspectRatio: AspectRatio = AspectRatio.DEFAULT_RATIO,
) {
    /**
     * Stored at construction, which holds because image is immutable.
     */
    val isPlaceholder: Boolean = image is Placeholder
}
