/*
 * Loads the user's media-post pages for the caching paging source, using the feed's page size of
 * 20.
 */
package imagine

import app.grok.media.CachingMediaPostPagingSource
import app.grok.media.ListMediaPostsBlock
import app.grok.media.MediaPostRepository
import grok.media.analytics.MediaLoggingMetadataTracker
import kotlinx.coroutines.withContext
import pellevo.ListMediaPostsResponse
import result.ChunkResult

/** Pages of the user's media posts, their logging metadata kept by the tracker. */
class MediaPagingSource(
    private val repository: MediaPostRepository,
    mediaCache: MediaLoggingMetadataTracker,
) : CachingMediaPostPagingSource(FeedPagingSource.PAGE_SIZE, mediaCache) {
    /**
     * The list-posts block, given the repository, size and token, is the body run on the
     * repository's IO context.
     */
    override suspend fun loadPage(pageSize: Int, pageToken: String?): ChunkResult<ListMediaPostsResponse> =
        withContext(repository.ioContext, ListMediaPostsBlock(repository, pageSize, pageToken))
}
