package app.grok.imagine

import app.video.model.MediaGenType
import kotlinx.serialization.Serializable

/**
 * Element 15 of the saved state; when it is absent, the selector shows only if there is no main
 * media.
 */
@Serializable
data class MediaGenInputConfig(
    val isMediaTypeSelectorVisible: Boolean,
    val selectedMediaType: MediaGenType = MediaGenType.IMAGE,
)
