package navigation

/** Where the chat screen sends the user. */
sealed interface Destination {
    /** The rate-limit screen. */
    data object RateLimit : Destination
}

/** Opens the photo viewer on [items] at [selectedIndex]. */
data class PhotoViewerRoute(val selectedIndex: Int, val items: List<Any?>)
