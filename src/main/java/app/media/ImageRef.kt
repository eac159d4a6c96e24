package app.media

/** Names one image: its list key, its id, and a third part that its callers leave null. */
data class ImageRef(val key: String, val id: String, val extra: String?) {
    /** The id, under the shrunk name the history's rows read it by. */
    val b_3: String get() = id
}
