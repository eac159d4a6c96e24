package app.video.input

/** The image a video is generated from. */
sealed interface VideoInput {
    val url: String
}

/** An image generated in the app. */
data class GeneratedImageInput(override val url: String) : VideoInput

/** An image given by its URL. */
data class ImageUrlInput(override val url: String) : VideoInput
