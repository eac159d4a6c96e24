package video

import app.video.model.ImageSource
import app.video.model.VideoGenerationState

/** What a video's action row does (share it, and the like). */
typealias VideoAction = app.video.model.VideoAction

/** A video generation's state. */
typealias VideoState = VideoGenerationState

/** A video in the lightbox: its [media] and the [generation] it comes from. */
class VideoItem(val media: Any?, private val generation: VideoGenerationState?) {
    fun state(): VideoGenerationState? = generation
}

/** An image chosen as a video's source, and whether it has a video ([hasVideo]: one being made or made). */
data class ImageSourceSelected(val source: ImageSource, val hasVideo: Boolean)
