package text.regex

/** An image attached to a request's feed entry (written from ImageFeedUploadJob's call): its message id and URI. */
data class Attachment(val id: String?, val owner: String, val messageId: String, val uri: String?, val kind: Int)
