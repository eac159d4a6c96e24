package app.grok.media

import grok.media.analytics.MediaCache

/**
 * Only stores the repository source and metadata tracker it is given.
 */
class MediaLoggingRepositoryHolder(
    val mediaPostRepositoryProvider: Zd.d_2<MediaPostRepository>,
    val mediaLoggingMetadataTracker: af.a_2<MediaCache>,
) {
    companion object
}
