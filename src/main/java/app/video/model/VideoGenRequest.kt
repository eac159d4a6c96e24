package app.video.model

import kotlinx.serialization.Serializable

/** Input of a video generation: the image it starts from and how the video is generated. */
@Serializable
sealed interface VideoGenRequest {
    val imageUrl: String
    val type: GenerationType
}
