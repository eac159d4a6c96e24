package app.imagine

import app.video.mode.VideoGenMode

/** What the image page's media preview asks of the page: like the media, or make its video in a mode, upscale, remix or extend it. */
sealed interface MediaAction {
    data object Like : MediaAction
    data class GenerateVideo(val mode: VideoGenMode) : MediaAction
    data object Upscale : MediaAction
    data object Remix : MediaAction
    data object Extend : MediaAction
}
