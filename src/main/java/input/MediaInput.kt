package input

/** A picked or shown image to start from: its URL and, for a post, its id. */
data class MediaInput(val originalImageUrl: String, val contentId: String? = null)
