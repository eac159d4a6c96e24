package app.video.model

/** Input of a video generation: the image it starts from and how the video is generated. */
sealed interface VideoGenRequest {
    val imageUrl: String
    val type: GenerationType
}
