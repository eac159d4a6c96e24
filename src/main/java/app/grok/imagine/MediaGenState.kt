package app.grok.imagine

import agestatus.AgeVerificationStatus
import imageupload.isShareImageRequest
import app.video.model.ActionRequirementState
import app.video.model.FeedGroupId
import app.video.model.FeedbackSheetState
import app.video.model.GlobalInProgressVideoGenerationState
import app.video.model.ImageEditState
import app.video.model.ImageEditTarget
import app.video.model.ImageFeedState
import app.video.model.ImagineFeatureConfig
import app.video.model.LocalGalleryState
import app.video.model.LocalImageStatus
import app.video.model.MainMedia
import app.video.model.MediaKind
import app.video.model.MediaShareState
import app.video.model.resolveDisplayMode
import camera.CameraPermissionState
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.Transient

@Serializable(with = GrokImagineStateSerializer::class)
data class MediaGenState(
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
    @Transient
    val isRateLimited: Boolean = false,
    @Transient
    val landingPageVideo: app.video.model.SuccessVideoState? = null,
    /** The photo picked to animate, from the picker or the gallery strip. */
    @Transient
    val mediaInput: input.MediaInput? = null,
    /** The upsell a video request ran into (its source), until it is shown or shared. */
    @Transient
    val activeUpsell: String? = null,
    /** A prompt or photo being sent (the panel's send waits). */
    @Transient
    val isSubmitting: Boolean = false,
    /** The prompt being typed in the panel. */
    @Transient
    val promptDraft: androidx.compose.ui.text.input.TextFieldValue? = null,
    /** The zoomed image's tile loader state (StateEventCollector type 0). */
    @Transient
    val tiledLoaderState: D0.TiledState? = null,
    /** The overlay an ImagineUiEvent asked for, shown while the page is resumed. */
    @Transient
    val overlay: app.video.model.OverlayState? = null,
    /** The feed's media items (StateEventCollector type 16). */
    @Transient
    val mediaItems: List<Any?> = emptyList(),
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
            mainMedia?.localImageStatus !is LocalImageStatus.ActionBlocking
        ) {
            val imagePrompt = mainMedia?.imageWithPrompt
            // Every check must pass, otherwise the single media gets the video prompt mode.
            val isImageEdit =
                config.isEditEnabled &&
                    mainMedia != null &&
                    imagePrompt != null &&
                    isShareImageRequest(imagePrompt) &&
                    mainMedia.resolveDisplayMode() == MediaKind.IMAGE
            if (isImageEdit) {
                // With no edit state yet, sending is allowed by default.
                val isSendEnabled = imageEditState?.isSendEditPromptEnabled ?: true
                // The focused edit prompt wins over the image's own prompt; a blank result becomes null
                val existingPrompt =
                    (imageEditInFocus?.prompt ?: imagePrompt.prompt).takeIf { it.isNotBlank() }
                app.grok.imagine.ImageEditState(existingPrompt = existingPrompt, isSendEnabled = isSendEnabled)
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

    /** Whether the main media is liked: its image is among the liked ones. */
    val isLiked: Boolean get() = mainMedia?.let { it.imageWithPrompt.image.url in latestLikedImageUrls } == true

    /** The main media's edit session, if any. */
    val editState: app.video.model.ImageEditState? get() = imageEditState

    /** The prompt panel's settings (its media type selector). */
    val promptSettings: MediaGenInputConfig get() = mediaGenInputConfig

    /** The photos the panel sends with the prompt. */
    val attachments: List<input.MediaInput> get() = listOfNotNull(mediaInput)

    /** The generation options the panel offers (the feature config). */
    val generationOptions: ImagineFeatureConfig get() = config

    /**
     * The camera's permission, which the panel hands its upload button. Guess: the panel's restart
     * (app/mediapicker/ContentRenderer.java) takes a CameraPermissionState in this place.
     */
    val quota: CameraPermissionState get() = cameraPermissionState

    companion object {
        // Child serializers created on first use, indexed by element; GrokImagineStateSerializer reads 2, 8, 13, 14 and 19.
        val lazySerializers: Array<Lazy<KSerializer<*>>> = Array(21) { index ->
            lazy(LazyThreadSafetyMode.PUBLICATION) {
                when (index) {
                    2 -> ListSerializer(String.serializer())
                    8 -> TempInputBarType.serializer()
                    13 -> ListSerializer(PromptAsset.serializer())
                    14 -> AgeVerificationStatus.serializer()
                    19 -> PolymorphicSerializer(ImagineMode::class)
                    else -> GrokImagineStateSerializer.childSerializers()[index]
                }
            }
        }
    }
}
