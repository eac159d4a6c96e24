/*
 * Loads public-feed pages for the caching media-post paging source, each on the repository's IO
 * context through a public-feed flow.
 */
package imagine

import app.grok.media.CachingMediaPostPagingSource
import app.grok.media.MediaPostRepository
import app.grok.media.PublicFeedMediaPostsFlow
import grok.media.analytics.MediaLoggingMetadataTracker
import kotlinx.coroutines.withContext
import pellevo.ListMediaPostsResponse
import result.ChunkResult

/** Pages of the public feed, their logging metadata kept by the tracker. */
class FeedPagingSource(
    private val repository: MediaPostRepository,
    mediaCache: MediaLoggingMetadataTracker,
) : CachingMediaPostPagingSource(PAGE_SIZE, mediaCache) {
    @Suppress("UNCHECKED_CAST")
    override suspend fun loadPage(pageSize: Int, pageToken: String?): ChunkResult<ListMediaPostsResponse> =
        withContext(repository.ioContext) {
            // A null page token becomes an empty string; the flow's result is cast unchecked,
            // hence the suppression on loadPage.
            with(PublicFeedMediaPostsFlow(repository, pageSize, pageToken ?: "")) { invoke() } as ChunkResult<ListMediaPostsResponse>
        }

    companion object {
        /**
         * MediaPagingSource uses this size too.
         */
        const val PAGE_SIZE = 20
    }
}
