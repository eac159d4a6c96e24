/*
 * Shows the image upload tooltip in UI state only while the stored seen flag is false or absent.
 */
package app.component

import kotlinx.coroutines.flow.update

internal suspend fun ImagineComponent.markUploadTooltipSeenContinuation(
) {
    val hasSeen = imagineViewModel.featureFlags.getBoolean("has_seen_image_upload_tooltip", false)
    uiStateFlow.update {
        it.copy(
            shouldShowImageUploadTooltip = !hasSeen,
        )
    }
}
