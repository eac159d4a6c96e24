package app.video.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mediasource.MediaSource

/** The media share sheet: hidden, or shown for an image (and the video made from it). */
@Serializable(with = MediaShareSheetStateSerializer::class)
sealed interface MediaShareSheetState

@Serializable
@SerialName("ai.x.grok.image.api.model.MediaShareSheetState.Hidden")
data object MediaShareSheetStateHidden : MediaShareSheetState

@Serializable
@SerialName("ai.x.grok.image.api.model.MediaShareSheetState.Visible")
data class MediaShareSheetStateShown(
    val imageWithPrompt: ImageWithPrompt,
    val shareOrigin: MediaSource,
    val successVideoState: SuccessVideoState?,
    /** The survey the shared media belongs to, when it has one (app/ui/prompt/DestinationRoute.kt sends it on). */
    val surveyGroup: String? = null,
) : MediaShareSheetState {
    /** The video made from the image, when there is one (the same value as [successVideoState]). */
    val video: SuccessVideoState? get() = successVideoState
}

val MediaShareSheetStateVisibleSerializer: KSerializer<MediaShareSheetStateShown> = MediaShareSheetStateShown.serializer()

object MediaShareSheetStateSerializer : KSerializer<MediaShareSheetState> by MediaShareSheetStateCompanion.serializer()
