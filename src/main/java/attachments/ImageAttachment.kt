package attachments

/** An image waiting in an input: [data] is what the image loader reads (a URI or a file). */
data class ImageAttachment(val data: Any?)
