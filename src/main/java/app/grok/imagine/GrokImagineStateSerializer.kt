/*
 * Reads and writes MediaGenState as a structure of 21 named elements with kotlinx.serialization,
 * and the file-level Suppress and OptIn let it use the library's internal BooleanSerializer,
 * GeneratedSerializer and PluginGeneratedSerialDescriptor. The descriptor fixes each element's
 * index, and childSerializers, deserialize and serialize all rely on those same indices.
 * Serializing skips any element equal to its default unless the format asks for defaults, and
 * deserializing fills absent elements with the same defaults. Some defaults (elements 15, 18, 19
 * and 20) are computed from other fields, so both directions derive them from the same inputs. The
 * private defaultMediaInputState computes element 19's default so serialize can decide whether to
 * write it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.grok.imagine

import agestatus.AgeVerificationStatus
import app.video.model.FeedGroupId
import app.video.model.FeedGroupIdSerializer
import app.video.model.ImageEditState
import app.video.model.ImageEditStateSerializer
import app.video.model.ImageEditTarget
import app.video.model.ImageEditTargetSerializer
import app.video.model.ImageFeedState
import app.video.model.ImageFeedStateSerializer
import app.video.model.ImagineFeatureConfig
import app.video.model.ImagineFeatureConfigSerializer
import app.video.model.LocalGalleryState
import app.video.model.LocalGalleryStateSerializer
import app.video.model.LocalImageStatus
import app.video.model.MainMedia
import app.video.model.MainMediaSerializer
import app.video.model.MediaShareState
import app.video.model.MediaKind
import app.video.model.MediaShareStateSerializer
import app.video.model.resolveDisplayMode
import app.video.model.ActionRequirementState as State
import app.video.model.UiStateSerializer
import camera.CameraPermissionState
import camera.CameraPermissionStateSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import imageupload.isShareImageRequest

/**
 * Being a GeneratedSerializer, this exposes childSerializers alongside descriptor, serialize and
 * deserialize; it is a stateless singleton, so one instance serves every call.
 */
object GrokImagineStateSerializer : GeneratedSerializer<MediaGenState> {
    /**
     * The order of addElement calls defines the indices 0..20 used everywhere below, and the count
     * passed to the constructor must equal the number of elements. Adding, removing or reordering
     * an element means updating childSerializers, both when blocks in deserialize and the chain in
     * serialize together. Every element is optional, so input lacking any key still decodes.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.x.grok.image.api.GrokImagineComponent.State", this, 21).apply {
            addElement("imageFeedState", isOptional = true)
            addElement("mainMedia", isOptional = true)
            addElement("latestLikedImageUrls", isOptional = true)
            addElement("config", isOptional = true)
            addElement("displaySingleMedia", isOptional = true)
            addElement("showCloseAll", isOptional = true)
            addElement("isCyriVelBannerVisible", isOptional = true)
            addElement("actionRequirementState", isOptional = true)
            addElement("tempInputBarType", isOptional = true)
            addElement("localGalleryState", isOptional = true)
            addElement("editingPromptFeedGroupId", isOptional = true)
            addElement("imageEditState", isOptional = true)
            addElement("imageEditInFocus", isOptional = true)
            addElement("templates", isOptional = true)
            addElement("ageVerificationStatus", isOptional = true)
            addElement("mediaGenInputConfig", isOptional = true)
            addElement("cameraPermissionState", isOptional = true)
            addElement("mediaShareState", isOptional = true)
            addElement("failedAgeCheck", isOptional = true)
            addElement("inputMode", isOptional = true)
            addElement("imageEditOriginalMedia", isOptional = true)
        }

    /**
     * Position i of the returned array is the serializer for descriptor element i. Entries 2, 8,
     * 13, 14 and 19 come from MediaGenState.lazySerializers at those same positions. Elements
     * whose property can be null are wrapped with .nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = MediaGenState.lazySerializers
        return arrayOf(
            ImageFeedStateSerializer, // imageFeedState
            MainMediaSerializer.nullable, // mainMedia
            lazySerializers[2].value, // latestLikedImageUrls
            ImagineFeatureConfigSerializer, // config
            BooleanSerializer, // displaySingleMedia
            BooleanSerializer, // showCloseAll
            BooleanSerializer, // isCyriVelBannerVisible
            UiStateSerializer, // actionRequirementState
            (lazySerializers[8].value as KSerializer<TempInputBarType>).nullable, // tempInputBarType
            LocalGalleryStateSerializer, // localGalleryState
            FeedGroupIdSerializer.nullable, // editingPromptFeedGroupId
            ImageEditStateSerializer.nullable, // imageEditState
            ImageEditTargetSerializer.nullable, // imageEditInFocus
            lazySerializers[13].value, // templates
            lazySerializers[14].value, // ageVerificationStatus
            MediaGenInputConfig.serializer(), // mediaGenInputConfig
            CameraPermissionStateSerializer, // cameraPermissionState
            MediaShareStateSerializer, // mediaShareState
            BooleanSerializer, // failedAgeCheck
            (lazySerializers[19].value as KSerializer<ImagineMode>).nullable, // inputMode
            MainMediaSerializer.nullable, // imageEditOriginalMedia
        )
    }

    /**
     * Each local starts at the value an absent key should produce. The loop then asks the decoder
     * which element comes next, so keys may arrive in any order. Any index other than DECODE_DONE
     * or 0..20 raises UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): MediaGenState {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var imageFeedState: ImageFeedState = ImageFeedState()
        var mainMedia: MainMedia? = null
        var latestLikedImageUrls: List<String> = emptyList()
        var config: ImagineFeatureConfig = ImagineFeatureConfig()
        var displaySingleMedia: Boolean = false
        var showCloseAll: Boolean = false
        var isCyriVelBannerVisible: Boolean = false
        var actionRequirementState: State = State(null)
        var tempInputBarType: TempInputBarType? = null
        var localGalleryState: LocalGalleryState = LocalGalleryState()
        var editingPromptFeedGroupId: FeedGroupId? = null
        var imageEditState: ImageEditState? = null
        var imageEditInFocus: ImageEditTarget? = null
        var templates: List<PromptAsset> = emptyList()
        var ageVerificationStatus: AgeVerificationStatus = AgeVerificationStatus.NOT_VERIFIED
        var mediaGenInputConfig: MediaGenInputConfig = MediaGenInputConfig(mainMedia == null)
        var cameraPermissionState: CameraPermissionState = CameraPermissionState(false, false)
        var mediaShareState: MediaShareState = MediaShareState()
        var failedAgeCheck: Boolean = false
        var inputMode: ImagineMode? = null
        var imageEditOriginalMedia: MainMedia? = null
        // These flags record whether an element was actually present. The fallbacks for elements
        // 15, 18 and 20 depend on other elements that may appear later in the stream, so they can
        // only be applied after the loop.
        var hasMediaGenInputConfig = false
        var hasFailedAgeCheck = false
        var hasInputMode = false
        var hasImageEditOriginalMedia = false

        loop@ while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // The current local is passed as the previous value, so a format that merges into
                // an existing value sees the default.
                0 -> imageFeedState = compositeDecoder.decodeSerializableElement(descriptor, 0, ImageFeedStateSerializer, imageFeedState)
                1 -> mainMedia = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, MainMediaSerializer, mainMedia)
                2 -> latestLikedImageUrls = compositeDecoder.decodeSerializableElement(descriptor, 2, MediaGenState.lazySerializers[2].value as KSerializer<List<String>>, latestLikedImageUrls)
                3 -> config = compositeDecoder.decodeSerializableElement(descriptor, 3, ImagineFeatureConfigSerializer, config)
                // Boolean elements are read directly and simply overwrite the false default.
                4 -> displaySingleMedia = compositeDecoder.decodeBooleanElement(descriptor, 4)
                5 -> showCloseAll = compositeDecoder.decodeBooleanElement(descriptor, 5)
                6 -> isCyriVelBannerVisible = compositeDecoder.decodeBooleanElement(descriptor, 6)
                7 -> actionRequirementState = compositeDecoder.decodeSerializableElement(descriptor, 7, UiStateSerializer, actionRequirementState)
                8 -> tempInputBarType = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, MediaGenState.lazySerializers[8].value as KSerializer<TempInputBarType>, tempInputBarType)
                9 -> localGalleryState = compositeDecoder.decodeSerializableElement(descriptor, 9, LocalGalleryStateSerializer, localGalleryState)
                10 -> editingPromptFeedGroupId = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, FeedGroupIdSerializer, editingPromptFeedGroupId)
                11 -> imageEditState = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, ImageEditStateSerializer, imageEditState)
                12 -> imageEditInFocus = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, ImageEditTargetSerializer, imageEditInFocus)
                13 -> templates = compositeDecoder.decodeSerializableElement(descriptor, 13, MediaGenState.lazySerializers[13].value as KSerializer<List<PromptAsset>>, templates)
                14 -> ageVerificationStatus = compositeDecoder.decodeSerializableElement(descriptor, 14, MediaGenState.lazySerializers[14].value as KSerializer<AgeVerificationStatus>, ageVerificationStatus)
                // Only a present key sets the flag; otherwise the value is recomputed from
                // mainMedia after the loop.
                15 -> {
                    mediaGenInputConfig = compositeDecoder.decodeSerializableElement(descriptor, 15, MediaGenInputConfig.serializer(), mediaGenInputConfig)
                    hasMediaGenInputConfig = true
                }
                16 -> cameraPermissionState = compositeDecoder.decodeSerializableElement(descriptor, 16, CameraPermissionStateSerializer, cameraPermissionState)
                17 -> mediaShareState = compositeDecoder.decodeSerializableElement(descriptor, 17, MediaShareStateSerializer, mediaShareState)
                18 -> {
                    failedAgeCheck = compositeDecoder.decodeBooleanElement(descriptor, 18)
                    hasFailedAgeCheck = true
                }
                19 -> {
                    inputMode = compositeDecoder.decodeNullableSerializableElement(descriptor, 19, MediaGenState.lazySerializers[19].value as KSerializer<ImagineMode>, inputMode)
                    hasInputMode = true
                }
                20 -> {
                    imageEditOriginalMedia = compositeDecoder.decodeNullableSerializableElement(descriptor, 20, MainMediaSerializer, imageEditOriginalMedia)
                    hasImageEditOriginalMedia = true
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must follow the loop and precede building the result so the decoder can
        // finish reading the structure.
        compositeDecoder.endStructure(descriptor)
        // Missing fields whose defaults depend on other decoded fields
        if (!hasMediaGenInputConfig) {
            mediaGenInputConfig = MediaGenInputConfig(mainMedia == null)
        }
        if (!hasFailedAgeCheck) {
            // For example, input with ageVerificationStatus UNDER_AGE and no failedAgeCheck key
            // gives true; any other status gives false.
            failedAgeCheck = ageVerificationStatus == AgeVerificationStatus.UNDER_AGE
        }
        if (!hasImageEditOriginalMedia) {
            // For example, displaySingleMedia true with a mainMedia M gives M, while
            // displaySingleMedia false gives null whatever mainMedia holds.
            imageEditOriginalMedia = if (displaySingleMedia) mainMedia else null
        }
        val state = MediaGenState(
            imageFeedState = imageFeedState,
            mainMedia = mainMedia,
            latestLikedImageUrls = latestLikedImageUrls,
            config = config,
            displaySingleMedia = displaySingleMedia,
            showCloseAll = showCloseAll,
            isCyriVelBannerVisible = isCyriVelBannerVisible,
            actionRequirementState = actionRequirementState,
            tempInputBarType = tempInputBarType,
            localGalleryState = localGalleryState,
            editingPromptFeedGroupId = editingPromptFeedGroupId,
            imageEditState = imageEditState,
            imageEditInFocus = imageEditInFocus,
            templates = templates,
            ageVerificationStatus = ageVerificationStatus,
            mediaGenInputConfig = mediaGenInputConfig,
            cameraPermissionState = cameraPermissionState,
            mediaShareState = mediaShareState,
        )
        // failedAgeCheck, inputMode and imageEditOriginalMedia are the state's derived isUnderAge,
        // mediaInputState and displayMedia: the built state recomputes them from the fields above.
        return state
    }

    /**
     * Each element is written when shouldEncodeElementDefault says the format wants defaults, or
     * when the value differs from the default deserialize would rebuild. Omitting an element
     * therefore still round-trips to an equal value.
     */
    override fun serialize(
        encoder: Encoder,
        value: MediaGenState,
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The default is built fresh on each call and compared with !=, that is with equals, so a
        // value equal to ImageFeedState() is omitted.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.imageFeedState != ImageFeedState()) {
            compositeEncoder.encodeSerializableElement(descriptor, 0, ImageFeedStateSerializer, value.imageFeedState)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.mainMedia != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, MainMediaSerializer, value.mainMedia)
        }
        // List equality ignores the implementation, so any empty list counts as the default and is
        // skipped.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.latestLikedImageUrls != emptyList<String>()) {
            compositeEncoder.encodeSerializableElement(descriptor, 2, MediaGenState.lazySerializers[2].value as KSerializer<List<String>>, value.latestLikedImageUrls)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.config != ImagineFeatureConfig()) {
            compositeEncoder.encodeSerializableElement(descriptor, 3, ImagineFeatureConfigSerializer, value.config)
        }
        // The default is false, so unless defaults are requested only a true value is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.displaySingleMedia) {
            compositeEncoder.encodeBooleanElement(descriptor, 4, value.displaySingleMedia)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.showCloseAll) {
            compositeEncoder.encodeBooleanElement(descriptor, 5, value.showCloseAll)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.isCyriVelBannerVisible) {
            compositeEncoder.encodeBooleanElement(descriptor, 6, value.isCyriVelBannerVisible)
        }
        // The default here is State(null), the same value deserialize starts
        // actionRequirementState with.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.actionRequirementState != State(null)) {
            compositeEncoder.encodeSerializableElement(descriptor, 7, UiStateSerializer, value.actionRequirementState)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.tempInputBarType != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 8, MediaGenState.lazySerializers[8].value as KSerializer<TempInputBarType>, value.tempInputBarType)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || value.localGalleryState != LocalGalleryState()) {
            compositeEncoder.encodeSerializableElement(descriptor, 9, LocalGalleryStateSerializer, value.localGalleryState)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || value.editingPromptFeedGroupId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 10, FeedGroupIdSerializer, value.editingPromptFeedGroupId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || value.imageEditState != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 11, ImageEditStateSerializer, value.imageEditState)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || value.imageEditInFocus != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 12, ImageEditTargetSerializer, value.imageEditInFocus)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 13) || value.templates != emptyList<PromptAsset>()) {
            compositeEncoder.encodeSerializableElement(descriptor, 13, MediaGenState.lazySerializers[13].value as KSerializer<List<PromptAsset>>, value.templates)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || value.ageVerificationStatus != AgeVerificationStatus.NOT_VERIFIED) {
            compositeEncoder.encodeSerializableElement(descriptor, 14, MediaGenState.lazySerializers[14].value as KSerializer<AgeVerificationStatus>, value.ageVerificationStatus)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 15) || value.mediaGenInputConfig != MediaGenInputConfig(value.mainMedia == null)) {
            compositeEncoder.encodeSerializableElement(descriptor, 15, MediaGenInputConfig.serializer(), value.mediaGenInputConfig)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 16) || value.cameraPermissionState != CameraPermissionState(false, false)) {
            compositeEncoder.encodeSerializableElement(descriptor, 16, CameraPermissionStateSerializer, value.cameraPermissionState)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 17) || value.mediaShareState != MediaShareState()) {
            compositeEncoder.encodeSerializableElement(descriptor, 17, MediaShareStateSerializer, value.mediaShareState)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 18) || value.isUnderAge != (value.ageVerificationStatus == AgeVerificationStatus.UNDER_AGE)) {
            compositeEncoder.encodeBooleanElement(descriptor, 18, value.isUnderAge)
        }
        // The condition is inverted but has the same effect as the other elements. Without
        // defaults, mediaInputState is written only if it differs from
        // defaultMediaInputState(value); with defaults it is always written. The value can be
        // null, hence the nullable encode.
        if (!compositeEncoder.shouldEncodeElementDefault(descriptor, 19)) {
            if (value.mediaInputState != defaultMediaInputState(value)) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 19, MediaGenState.lazySerializers[19].value as KSerializer<ImagineMode>, value.mediaInputState)
            }
        } else {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 19, MediaGenState.lazySerializers[19].value as KSerializer<ImagineMode>, value.mediaInputState)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 20) || value.displayMedia != (if (value.displaySingleMedia) value.mainMedia else null)) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 20, MainMediaSerializer, value.displayMedia)
        }
        // Closes the structure opened by beginStructure; every element write must come before this
        // call.
        compositeEncoder.endStructure(descriptor)
    }
}

// Default inputMode, derived from the other state fields
private fun defaultMediaInputState(state: MediaGenState): ImagineMode? =
    when {
        // A non-null tempInputBarType takes precedence over every other field.
        // MODERATION_INPUT_BLOCK gives CustomVideoPromptMode with the moderation dropdown shown,
        // and DISABLED_INPUT gives IdleInputState.
        state.tempInputBarType != null ->
            when (state.tempInputBarType) {
                TempInputBarType.MODERATION_INPUT_BLOCK -> CustomVideoPromptMode(showModerationDropdown = true)
                TempInputBarType.DISABLED_INPUT -> IdleInputState
            }
        // This also matches when mainMedia is null, since null is not ActionBlocking. That case falls
        // through to CustomVideoPromptMode(showModerationDropdown = false).
        state.displaySingleMedia &&
            state.mainMedia?.localImageStatus !is LocalImageStatus.ActionBlocking -> {
            // This is non-null only when config.isEditEnabled is true and mainMedia exists with a
            // non-null imageWithPrompt. If edit is disabled, the branch always ends in
            // CustomVideoPromptMode(showModerationDropdown = false).
            val mainMediaWithPrompt = state.mainMedia?.takeIf { state.config.isEditEnabled }?.imageWithPrompt
            // All three checks must hold for the image edit mode: an editable media with a prompt,
            // isShareImageRequest accepting it, and mainMedia resolving to MediaKind.IMAGE.
            if (mainMediaWithPrompt != null &&
                isShareImageRequest(mainMediaWithPrompt) &&
                state.mainMedia?.resolveDisplayMode() == MediaKind.IMAGE
            ) {
                // With no imageEditState, sending defaults to enabled.
                val isSendEnabled = state.imageEditState?.isSendEditPromptEnabled ?: true
                // The prompt of the edit target in focus overrides the prompt stored with the main
                // media.
                val prompt = state.imageEditInFocus?.prompt ?: mainMediaWithPrompt.prompt
                // The name is fully qualified because the imported ImageEditState refers to
                // app.video.model. A blank prompt such as "  " becomes a null existingPrompt.
                app.grok.imagine.ImageEditState(existingPrompt = prompt.takeIf { it.isNotBlank() }, isSendEnabled = isSendEnabled)
            } else {
                CustomVideoPromptMode(showModerationDropdown = false)
            }
        }
        // This branch is reached only when displaySingleMedia is false, because a single-media
        // state with an ActionBlocking status fails both this test and the one above and gets
        // null. In the multi-media view, no feed group being edited gives MediaGenerationState
        // with the stored mediaGenInputConfig, while an editing group id also gives null.
        !state.displaySingleMedia && state.editingPromptFeedGroupId == null ->
            MediaGenerationState(config = state.mediaGenInputConfig)
        else -> null
    }
