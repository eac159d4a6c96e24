package D0

// The imagine page's values StateEventCollector reads, under their shrunk names; the model's own classes where they
// stand in the tree.

typealias GlobalInProgressVideoGenerationState = app.video.model.GlobalInProgressVideoGenerationState
typealias ImageFeedState = app.video.model.ImageFeedState
typealias LocalGalleryState = app.video.model.LocalGalleryState
typealias MainMedia = app.video.model.MainMedia
typealias MediaShareSheetStateHidden = app.video.model.MediaShareSheetStateHidden
typealias ShareDestination = app.video.model.ShareDestination

/** What the media picker gives back. */
interface MediaPickResult

/** A photo chosen in the system picker (or taken with the camera). */
data class PhotoSelected(val imageUri: String) : MediaPickResult

/** A photo picked from the gallery strip. */
data class GalleryMediaPicked(val photo: app.video.model.LocalPhoto) : MediaPickResult

/** What an action needs first: a permission, or an upgrade once the rate limit is hit. */
enum class RequestPermission { CAMERA, PHOTOS, RATE_LIMIT_EXCEEDED }

/** The media picker asks for [permission]. */
data class MediaPickerEvent(val permission: RequestPermission)

/** A share of a moderated media: its prompt. */
data class ShowMediaShareSheetEvent(val prompt: String)

/** The zoomed image's tiles: loaded of all, in the image's own size. */
data class TiledState(val loadedTiles: Int = 0, val totalTiles: Int = 0)
