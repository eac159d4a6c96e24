package app.grok.media

import grok.media.analytics.MediaCache

/**
 * Only stores its two dependencies; nothing here calls get() on them.
 */
class MediaPostLoggingRepository(
    val networkDataSource: af.a_2<MediaPostRepository>,
    val mediaLoggingMetadataTracker: af.a_2<MediaCache>,
) {
    companion object
}
