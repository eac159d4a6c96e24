package app.video.mode

import kotlinx.serialization.Serializable

/** A mode a video can be generated in: one of the configured modes, or the custom (gallery) item. */
@Serializable
sealed interface VideoGenMode {
    /** Whether the mode is held back from the default picker (a mature mode). */
    fun isGated(): Boolean
}

/** A configured mode: its shown name, the name sent to the server, and whether it is mature. */
@Serializable
data class VideoMode(val displayName: String, val modeName: String, val isMature: Boolean = false) : VideoGenMode {
    override fun isGated(): Boolean = isMature
}

/** The custom mode, with the detail (custom prompt) it carries, if any. */
@Serializable
data class GalleryItem(val modeDetail: String? = null) : VideoGenMode {
    override fun isGated(): Boolean = false
}
