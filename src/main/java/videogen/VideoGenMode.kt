package videogen

import app.video.mode.GalleryItem
import app.video.mode.VideoMode

/** The analytics value of a video generation mode. */
object VideoGenMode {
    /** A configured mode reports the name sent to the server; the gallery item "custom"; none "none". */
    fun toAnalyticsValue(mode: app.video.mode.VideoGenMode?): String =
        when (mode) {
            is VideoMode -> mode.modeName
            is GalleryItem -> "custom"
            null -> "none"
        }
}
