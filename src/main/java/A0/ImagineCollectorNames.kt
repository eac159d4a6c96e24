package A0

import app.grok.imagine.ImagineEffect

// The imagine page's actions and effects StateEventCollector hands on, under their shrunk names.

/** Asks the page to fulfil a requirement (a permission) before going on. */
data class ActionRequirementFulfillmentEffectHolder(val permission: D0.RequestPermission) : ImagineEffect

/** A photo picked from the gallery strip, for the page to take. */
data class LocalGalleryEffectHolder(val result: D0.GalleryMediaPicked) : ImagineEffect

/** A photo selected to animate, and where it was picked. */
data class MediaSelectedAction(val imageUri: String, val origin: F0.MediaPickerOrigin)

/** Opens a media in the main view. */
data class OpenMediaEffect(val media: D0.MainMedia) : ImagineEffect

/** The templates' list. */
typealias PromptAssetList = List<app.grok.imagine.PromptAsset>

/** Fills the prompt bar with the prompt waiting for it. */
data object PromptToPopulate : ImagineEffect

/** Shows the feedback sheet. */
data object ShowFeedbackSheetEffect : ImagineEffect

/** Tells that a prompt was moderated (a snackbar naming it). */
data class ShowImageModerationSnackbarEffect(val prompt: String) : ImagineEffect
