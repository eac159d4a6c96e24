/*
 * Serializable settings for the imagine feature, with a default for every field.
 */
package app.video.model

import kotlinx.serialization.Serializable

/**
 * Fields absent from the input decode to their defaults, so the Boolean flags stay false.
 */
@Serializable
data class ImagineFeatureConfig(
    val isVoiceModeEnabled: Boolean = false,
    val isEditEnabled: Boolean = false,
    val videoGenConfig: VideoGenConfig = VideoGenConfig(),
    val templatesEnabled: Boolean = false,
    val showGalleryInFeed: Boolean = false,
    val errorBanner: ErrorBanner = MediaUtils.defaultErrorBanner
) {
}
