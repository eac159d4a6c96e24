package app.grok.media

/** The server's id of a media post. */
@JvmInline
value class MediaPostId(val value: String)
