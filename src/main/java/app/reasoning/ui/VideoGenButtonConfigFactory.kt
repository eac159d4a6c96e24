package app.reasoning.ui

import app.media.ComposeUtils
import app.video.model.FailedVideoState as EmptyItem
import app.video.model.MainMedia
import app.video.model.InProgressVideoState as UrlItem
import app.video.model.SuccessVideoState as VideoItem
import app.video.model.findSelectedItem
import app.video.model.resolveDisplayMode
import kotlin.NoWhenBranchMatchedException

/**
 * Factory for creating video generation button configurations.
 *
 * This factory computes button visibility rules from the selected media.
 */
object VideoGenButtonConfigFactory {

    /**
     * Creates a button configuration based on current state.
     *
     * @param type Generation type
     * @param enabled When `true`, mature mode is hidden regardless of the media
     * @param mainMedia Current main media including the selected item
     * @return A complete button configuration
     */
    fun create(
        type: ReasoningMode,
        enabled: Boolean,
        mainMedia: MainMedia
    ): VideoGenButtonConfig {
        val canEdit = mainMedia.resolveDisplayMode().isVideo()
        // enabled short-circuits the check, so isShareImageOrCached is not called when enabled is
        // true.
        val hideMatureMode = enabled || ComposeUtils.isShareImageOrCached(mainMedia.imageWithPrompt)

        // Upscaling needs a video that has no HD version and is not being upscaled
        val isVideoUpscaleEligible: Boolean
        if (!canEdit) {
            isVideoUpscaleEligible = false
        } else {
            val selected = mainMedia.findSelectedItem()
            // UrlItem, EmptyItem and null are never eligible. Any other non-VideoItem type throws,
            // so a new item type must be handled here.
            if (selected !is UrlItem && selected !is EmptyItem && selected != null) {
                if (selected !is VideoItem) {
                    throw NoWhenBranchMatchedException()
                }
                // Both conditions must hold. A video that already has hdVideoUrl, or one with
                // isUpscaling set, is not eligible.
                isVideoUpscaleEligible = selected.hdVideoUrl == null && !selected.isUpscaling
            } else {
                isVideoUpscaleEligible = false
            }
        }

        // Extension needs only a selected VideoItem, without the HD or upscaling checks. Remix
        // below needs only canEdit, whatever the selected item is.
        val isVideoExtensionEligible =
            canEdit && mainMedia.findSelectedItem() is VideoItem

        return VideoGenButtonConfig(
            type = type,
            hideMatureMode = hideMatureMode,
            isVideoUpscaleEligible = isVideoUpscaleEligible,
            isVideoRemixEligible = canEdit,
            isVideoExtensionEligible = isVideoExtensionEligible
        )
    }
}
