package app.video.model

import kotlinx.serialization.Serializable

/** A video generation that starts from an existing post (a text prompt on it, or an extension of its video). */
@Serializable
sealed interface PostVideoRequest : VideoGenRequest
