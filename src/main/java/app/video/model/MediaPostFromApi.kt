package app.video.model

/** A titled media post as the list call gives it, with the media of the post it was made from. */
data class MediaPostFromApi(
    val id: String,
    val title: String,
    val prompt: String,
    val mode: String,
    val mediaUrl: String,
    val originalMediaUrl: String?,
)
