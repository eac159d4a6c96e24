package app.video.state

/** The media posts StateTransform (kind 1) swaps an image URL in; no other file shows more of them. */
data class MediaPostsState(val messages: List<MediaPost> = emptyList())

data class MediaPost(val imageUrl: String?)
