package app.video.model

import app.video.mode.GalleryItem
import app.video.mode.VideoGenMode
import app.video.mode.VideoMode

/** An entry of the video screen's dropdown menu (VideoGenScreenLambda kind 0); [label] is what it shows. */
sealed interface VideoMenuAction {
    val label: String
}

/** The video's generation mode; [hasVideo] false when there is no video (the mode fell back to "normal"). */
data class ModeMenuAction(val mode: VideoGenMode, val hasVideo: Boolean) : VideoMenuAction {
    override val label: String
        get() = when (mode) {
            is VideoMode -> mode.displayName
            is GalleryItem -> mode.modeDetail ?: "custom"
        }
}

/** The flag entry while the flag is set. */
data object ActiveFlagAction : VideoMenuAction {
    override val label = "On"
}

/** The flag entry while the flag is clear. */
data object InactiveFlagAction : VideoMenuAction {
    override val label = "Off"
}

data object FixedMenuAction : VideoMenuAction {
    override val label = "Fixed"
}

/** An entry carrying [argument] (null from the menu). */
data class ArgumentMenuAction(val argument: String?) : VideoMenuAction {
    override val label: String get() = argument ?: "Argument"
}

/** The menu's last entry. */
data object FinalMenuAction : VideoMenuAction {
    override val label = "Done"
}
