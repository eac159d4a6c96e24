package media

/** The stored media (its URL) a media post is made for. */
@JvmInline
value class MediaReference(val value: String)
