package app.grok.imagine

import app.di.AgeVerificationStatus
import imageupload.isShareImageRequest
import app.video.model.ActionRequirementState
import app.video.model.DisplayMode
import app.video.model.FeedGroupId
import app.video.model.FeedbackSheetState
import app.video.model.GlobalInProgressVideoGenerationState
import app.video.model.ImageEditState
import app.video.model.ImageEditTarget
import app.video.model.ImageFeedState
import app.video.model.ImagineFeatureConfig
import app.video.model.LocalGalleryState
import app.video.model.LocalImageStatusSubtype
import app.video.model.MainMedia
import app.video.model.MediaShareState
import camera.CameraPermissionState
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class State(
    val imageFeedState: ImageFeedState = ImageFeedState(),
    val mainMedia: MainMedia? = null,
    val latestLikedImageUrls: List<String> = emptyList(),
    val config: ImagineFeatureConfig = ImagineFeatureConfig(),

    val displaySingleMedia: Boolean = false,
    val showCloseAll: Boolean = false,
    val isCyriVelBannerVisible: Boolean = false,

    val actionRequirementState: ActionRequirementState = ActionRequirementState(null),

    val tempInputBarType: TempInputBarType? = null,
    val localGalleryState: LocalGalleryState = LocalGalleryState(),
    val editingPromptFeedGroupId: FeedGroupId? = null,
    val imageEditState: ImageEditState? = null,
    val imageEditInFocus: ImageEditTarget? = null,
    val templates: List<PromptAsset> = emptyList(),
    val ageVerificationStatus: AgeVerificationStatus = AgeVerificationStatus.NOT_VERIFIED,
    val mediaGenInputConfig: MediaGenInputConfig =
        MediaGenInputConfig(isMediaTypeSelectorVisible = mainMedia == null),
    val cameraPermissionState: CameraPermissionState = CameraPermissionState(false, false),
    val mediaShareState: MediaShareState = MediaShareState(),
    @Transient
    val inProgressVideoGens: GlobalInProgressVideoGenerationState =
        GlobalInProgressVideoGenerationState(),
    @Transient
    val feedbackSheetState: FeedbackSheetState? = null,
    @Transient
    val shouldShowImageUploadTooltip: Boolean = false,
    @Transient
    val promptToPopulate: PromptToPopulate? = null,
) {
    val isUnderAge: Boolean =
        ageVerificationStatus == AgeVerificationStatus.UNDER_AGE

    /**
     * Precedence: a temporary input bar type wins, then the single-media view, then null. Null
     * covers single media with a local image status, or editing a feed group prompt. Otherwise
     * generation input is shown.
     */
    val mediaInputState: ImagineMode? =
        if (tempInputBarType != null) {
            // Exhaustive over TempInputBarType; a new value needs a branch here.
            when (tempInputBarType) {
                TempInputBarType.MODERATION_INPUT_BLOCK ->
                    CustomVideoPromptMode(showModerationDropdown = true)
                TempInputBarType.DISABLED_INPUT ->
                    IdleInputState
            }
        } else if (displaySingleMedia &&
            mainMedia?.localImageStatus !is LocalImageStatusSubtype
        ) {
            val imagePrompt = mainMedia?.imageWithPrompt
            // Every check must pass, otherwise the single media gets the video prompt mode.
            val isImageEdit =
                config.isEditEnabled &&
                    mainMedia != null &&
                    imagePrompt != null &&
                    isShareImageRequest(imagePrompt) &&
                    mainMedia.resolveDisplayMode() == DisplayMode.IMAGE
            if (isImageEdit) {
                // With no edit state yet, sending is allowed by default.
                val isSendEnabled = imageEditState?.isSendEditPromptEnabled ?: true
                // The focused edit prompt wins over the image's own prompt; a blank result becomes null
                val existingPrompt =
                    (imageEditInFocus?.prompt ?: imagePrompt.prompt).takeIf { it.isNotBlank() }
                ImageEditMode(editPrompt = existingPrompt, isSendEditPromptEnabled = isSendEnabled)
            } else {
                CustomVideoPromptMode()
            }
        } else if (displaySingleMedia || editingPromptFeedGroupId != null) {
            null
        } else {
            MediaGenerationState(mediaGenInputConfig)
        }

    /**
     * Null whenever the single-media view is off, even if mainMedia is set.
     */
    val displayMedia: MainMedia? = if (displaySingleMedia) mainMedia else null

}
