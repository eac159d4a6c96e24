package app.reasoning.ui

/**
 * Data class containing all button state and visibility flags for video generation UI.
 *
 * @property type Generation type the buttons belong to
 * @property hideMatureMode Whether the mature mode is hidden
 * @property isVideoUpscaleEligible Whether the selected video can be upscaled
 * @property isVideoRemixEligible Whether the selected media can be remixed
 * @property isVideoExtensionEligible Whether the selected video can be extended
 */
data class VideoGenButtonConfig(
    val type: ReasoningMode,
    val hideMatureMode: Boolean,
    val isVideoUpscaleEligible: Boolean,
    val isVideoRemixEligible: Boolean,
    val isVideoExtensionEligible: Boolean
)
