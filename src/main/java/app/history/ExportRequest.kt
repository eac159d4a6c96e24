package app.history

/** A conversation to share (id) with its share link (key). */
data class ExportRequest(val id: String, val key: String)
