package app.mime

/** Foundation's media type of a content receiver (DispatchingFunction kind 10). */
typealias MimeType = androidx.compose.foundation.content.MediaType
