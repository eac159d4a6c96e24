package app.video.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How far the user lets the app read the photo gallery. */
@Serializable
@SerialName("ai.x.grok.image.api.model.LocalGalleryContract.PhotoGrantState")
enum class GalleryPermission {
    DENIED,
    LIMITED,
    ALWAYS_GRANTED;

    /** Whether any photo can be read (full or user-selected access). */
    val hasAccess: Boolean get() = this != DENIED
}
