package media

/** A media item of an answer's image list (MultiActionLambda's last kind opens the list at one): its [url]. */
data class MediaItem(val url: String)
