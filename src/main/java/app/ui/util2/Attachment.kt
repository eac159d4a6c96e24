package app.ui.util2

/** An attachment the input offers that is already uploaded: its url, if it has one (DispatchLambda 1). */
data class Attachment(val url: String?)

/** A picked file's URI, as the chat's attachment events carry it. */
typealias FileUri = media.FileUri
