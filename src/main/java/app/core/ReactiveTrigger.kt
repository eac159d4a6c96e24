package app.core

import app.video.model.ImageWithPrompt
import app.video.model.LocalImageStatus
import app.video.model.MainMedia
import app.video.model.VideoGenerations

/** Kind 2: the main media made from the image, its like, its video generations and the local image status. */
class ReactiveTrigger(
    val image: ImageWithPrompt,
    val liked: Boolean,
    val viewModel: Any?,
    val generations: VideoGenerations,
    val status: LocalImageStatus?,
    val kind: Int,
) {
    operator fun invoke(current: MainMedia?): Any? =
        (current ?: MainMedia(image)).copy(imageWithPrompt = image, isLiked = liked, videoGenerations = generations, localImageStatus = status)
}
