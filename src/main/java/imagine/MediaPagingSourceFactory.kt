package imagine

import app.grok.media.MediaPostRepository
import grok.media.analytics.MediaLoggingMetadataTracker
import javax.inject.Provider

/** Makes a new paging source over the user's media posts. */
class MediaPagingSourceFactory(
    private val imagineMediaNetworkService: Provider<MediaPostRepository>,
    private val mediaLoggingMetadataTracker: Provider<MediaLoggingMetadataTracker>,
) {
    fun get(): MediaPagingSource = MediaPagingSource(imagineMediaNetworkService.get(), mediaLoggingMetadataTracker.get())
}
