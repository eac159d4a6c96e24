package imagine

import app.grok.media.MediaPostRepository
import grok.media.analytics.MediaLoggingMetadataTracker
import javax.inject.Provider

/** Makes a new public-feed paging source (a pager needs a new one on each refresh). */
class FeedPagingSourceFactory(
    private val imagineMediaNetworkService: Provider<MediaPostRepository>,
    private val mediaLoggingMetadataTracker: Provider<MediaLoggingMetadataTracker>,
) {
    fun get(): FeedPagingSource = FeedPagingSource(imagineMediaNetworkService.get(), mediaLoggingMetadataTracker.get())
}
