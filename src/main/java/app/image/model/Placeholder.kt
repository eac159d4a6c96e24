package app.image.model

import kotlinx.serialization.Serializable

/** The image source of the video model (app.video.model), under the name app.image.model gives it. */
typealias ImageSource = app.video.model.ImageSource

/** An image not there yet: only its size, where known. */
@Serializable
data class Placeholder(val width: Int?, val height: Int?) : ImageSource
