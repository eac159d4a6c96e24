package app.media

/** Names one image: its list key, its id, and a third part that its callers leave null. */
data class ImageRef(val key: String, val id: String, val extra: String?)
