package app.format

import app.media.ImageRef

object MediaFormatter {
    /** The three-part id of a media item in the history. */
    fun formatTriple(id: String): ImageRef = ImageRef("media", id, null)
}
