package app.video.model

/** A video request for an uploaded image in a mode, under its post. */
data class VideoRequestWithUser(val imageUrl: String, val mode: String, val postId: String)
