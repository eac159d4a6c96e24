package app.imagine.model

import app.video.model.MediaShareSheetStateHidden

/** An event of the image feed, handed on to its screen as an effect. */
data class ImageFeedEvent(val value: Any?)

/** The share sheet's states under the name the feed component reads (app.video.model's sheet states). */
object MediaShareSheetState {
    val Hidden: app.video.model.MediaShareSheetState = MediaShareSheetStateHidden
}
