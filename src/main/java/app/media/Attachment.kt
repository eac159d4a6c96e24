package app.media

/** One media item the viewer shows: its id, title and three-part id. */
data class Attachment(val id: String, val title: String, val ref: ImageRef)
