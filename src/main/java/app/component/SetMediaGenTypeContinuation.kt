/*
 * Sets the media type selected in the generation input from a feature flag.
 */
package app.component

import app.video.model.MediaGenType
import kotlinx.coroutines.flow.update

internal suspend fun ImagineComponent.setMediaGenTypeContinuation(
) {

    val showImageSelector =
        imagineViewModel.featureFlags.getBoolean("imagine_is_default_media_gen_type_image", true)
    // A missing flag reads as true, which gives IMAGE; only an explicit false gives VIDEO.
    val selectedMediaType = if (showImageSelector) MediaGenType.IMAGE else MediaGenType.VIDEO


    uiStateFlow.update {
        it.copy(mediaGenInputConfig = it.mediaGenInputConfig.copy(
            selectedMediaType = selectedMediaType,
        ))
    }
}
