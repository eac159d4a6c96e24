package app.shape

import app.attachment.Attachment

/** The image model the media viewer loads for an attachment: its URL. */
object ShapeHelpers {
    fun labelFor(attachment: Attachment): String = attachment.url
}
