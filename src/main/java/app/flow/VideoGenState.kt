package app.flow

import app.imagine.seed.ImageWithPrompt
import app.video.model.LocalImageStatus
import app.video.model.VideoGenerations

/** A video generation's state: its image, its generations, its like state and the local image's status. */
data class VideoGenState(
    val imageWithPrompt: ImageWithPrompt?,
    val videoGenerations: VideoGenerations,
    val likeState: LikeStateHolder,
    val localImageStatus: LocalImageStatus?,
)

/** Holds whether a generation is liked. */
data class LikeStateHolder(val isLiked: Boolean)
