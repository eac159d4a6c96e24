package F0

// The screens the imagine page's session opens and where a media was picked, under their shrunk names.

/** A screen the imagine session navigates to. */
interface ImagineScreen

/** The post opened from the feed. */
data object FeedOrigin

/** The photo came from the media picker. */
data object MediaPickerOrigin

/** The media selected in a post ([kind] says how it was selected). */
data class ItemSelection(val selection: Any?, val kind: Int)

/** The editor for a media. */
data class MediaEditScreen(val media: navigation.ImageEditConfig) : ImagineScreen

/** A post, from [origin], with its selected item; [autoPlay] plays its video. */
data class MediaPostScreen(val postId: String, val origin: FeedOrigin, val selection: ItemSelection, val autoPlay: Boolean) : ImagineScreen
