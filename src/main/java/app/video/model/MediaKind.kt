package app.video.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What the main media view shows: the image, the video, its HD version, or a suggested video. */
@Serializable
@SerialName("ai.x.grok.image.api.model.MainMediaDisplayMode")
enum class MediaKind {
    IMAGE,
    VIDEO,
    HD_VIDEO,
    SUGGESTION_VIDEO;

    /** Every mode but the image shows a video. */
    fun isVideo(): Boolean = this != IMAGE

    /** A video the user made (not a suggestion) can be deleted. */
    fun isDeletable(): Boolean = this == VIDEO || this == HD_VIDEO
}
