package app.video.model

/** An entry of a post's generations list: a [VideoItem] or another generation. */
typealias GenerationItem = Any

/** A post's generations as a list shows them: every entry, and the finished videos among them. */
data class VideoItemList(val items: List<GenerationItem>, val videos: List<VideoItem>)
