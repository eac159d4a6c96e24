/*
 * Declares the sealed set of events the image page sends to its component, with the prompt-bar
 * destination enum and the editable-image record that one event carries. Cases are data classes,
 * compared by every field, or data objects with one instance each. GenerateVideoEvent and
 * UserInputTemplateClick nest further cases that are still ImageFeedEvents. Other files of this
 * package and module may add subtypes, as PromptBarAction and InputRowEvent do, so an exhaustive
 * when must cover those too.
 */
package feed

import app.grok.imagine.PromptAsset
import app.video.model.Attachment
import app.video.model.ImageWithPrompt
import app.video.model.MediaGenType
import app.video.model.MediaKind
import app.video.model.SubmitFeedback
import app.video.model.SuccessVideoState
import imagine.MediaLoadEvent
import input.MediaInput
import media.FeedMediaContent
import mediasource.MediaSource
import navigation.ImageEditConfig
import navigation.PromptPlacement

/** Where a prompt from the prompt bar goes. */
enum class PromptDestination { Image, Video }

/** An image of the feed that can be edited further. */
data class EditableImage(val editConfig: ImageEditConfig?, val isDraft: Boolean, val supportsImageEdit: Boolean)

/** What the image page's composables send to its component. */
sealed interface ImageFeedEvent {
    data class ShareImageEvent(
        val content: FeedMediaContent,
        val item: ImageWithPrompt,
        val video: SuccessVideoState?,
        val surface: MediaSource,
    ) : ImageFeedEvent
    data class ImagePickerMediaSelected(val media: MediaInput) : ImageFeedEvent
    /**
     * A data object has a single instance and prints as its bare name, so matching it by equality
     * or by `is` gives the same result.
     */
    data object ImagePickerMediaCleared : ImageFeedEvent
    data object RateOurVideosClicked : ImageFeedEvent
    data class LikedImagesCountUpdated(val count: Int) : ImageFeedEvent
    data object LikedVideoClicked : ImageFeedEvent
    data class UserStateUpdated(val mode: MediaKind?) : ImageFeedEvent
    data class NavigateToCreateClicked(val tab: MediaGenType) : ImageFeedEvent
    data class PhoneCountryChanged(val countryCode: String) : ImageFeedEvent
    data class ImageClickEvent(val id: String) : ImageFeedEvent
    data object OpenVideoPageEvent : ImageFeedEvent
    data object BackClickEvent : ImageFeedEvent
    data object CloseClickEvent : ImageFeedEvent
    data object RateLimitEvent : ImageFeedEvent
    /**
     * In EditableImage nothing ties editConfig's nullness to isDraft or supportsImageEdit, so a
     * handler must check editConfig itself before starting an edit.
     */
    data class ContinueEditingClickEvent(val image: EditableImage) : ImageFeedEvent
    data class ImageRemixDeepLinkClick(val prompt: String, val placement: PromptPlacement) : ImageFeedEvent
    data object LandingPageVideoClick : ImageFeedEvent
    /**
     * Inside ImageFeedEvent this name shadows feedback.FeedbackEvent, so code that uses both must
     * qualify one of them.
     */
    data class FeedbackEvent(val feedback: SubmitFeedback) : ImageFeedEvent
    data class LoadMediaEvent(val event: MediaLoadEvent) : ImageFeedEvent

    /**
     * A when can match the whole group with `is GenerateVideoEvent` before its members, because
     * every nested case is also an ImageFeedEvent.
     */
    sealed interface GenerateVideoEvent : ImageFeedEvent {
        data class PromptSubmitted(val prompt: String, val destination: PromptDestination, val isEdit: Boolean = false) : GenerateVideoEvent
        data class ShareGeneratedVideo(val item: ImageWithPrompt, val prompt: String) : GenerateVideoEvent
        data class LikeVideo(val id: String) : GenerateVideoEvent
        data class RetryGeneration(val imageUrl: String, val videoUuid: String) : GenerateVideoEvent
        data object OpenLikes : GenerateVideoEvent
        data class RemixVideo(val prompt: String) : GenerateVideoEvent
        data object DismissLandingVideo : GenerateVideoEvent
        data object CancelGenerations : GenerateVideoEvent
        data object RetryFailedGenerations : GenerateVideoEvent
        data class OptionSelected(val selection: MediaGenType) : GenerateVideoEvent
        data class ToggleAutoPlay(val enabled: Boolean) : GenerateVideoEvent
        data class DeleteVideo(val videoUuid: String) : GenerateVideoEvent
        data class ExtendVideo(val prompt: String) : GenerateVideoEvent
        data class UpscaleVideo(val imageUrl: String, val videoId: String) : GenerateVideoEvent
    }

    data class InitiateImageEditEvent(val image: Attachment) : ImageFeedEvent
    data class TogglePicker(val visible: Boolean) : ImageFeedEvent

    /**
     * Template clicks form their own sealed group. MoreClick carries nothing, while Click carries
     * the picked template with its prompt text.
     */
    sealed interface UserInputTemplateClick : ImageFeedEvent {
        data object MoreClick : UserInputTemplateClick
        data class Click(val template: PromptAsset, val prompt: String) : UserInputTemplateClick
    }

    data object ImageCardClickWithFeedItem : ImageFeedEvent
    data object CameraPermissionRequestClick : ImageFeedEvent
    /** The media's sound off, or on again (the main video's mute state). */
    data object ToggleMute : ImageFeedEvent
    /** One of the media's video generations picked to show (the main media's selected video). */
    data class VideoSelected(val uuid: String) : ImageFeedEvent
}
