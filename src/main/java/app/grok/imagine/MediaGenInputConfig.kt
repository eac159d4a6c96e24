package app.grok.imagine

import app.video.model.MediaGenType
import kotlinx.serialization.Serializable

/**
 * Serializable configuration for media generation input.
 *
 * @property isMediaTypeSelectorVisible Whether to show the media type selector bar.
 * @property selectedMediaType The selected media type, [MediaGenType.IMAGE] by default.
 *
 * Element 15 of the saved state; when it is absent, the selector shows only if there is no main
 * media.
 */
@Serializable
data class MediaGenInputConfig(
    val isMediaTypeSelectorVisible: Boolean,
    val selectedMediaType: MediaGenType = MediaGenType.IMAGE,
)
