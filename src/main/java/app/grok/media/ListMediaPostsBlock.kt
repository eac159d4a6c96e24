package app.grok.media

import kotlinx.coroutines.CoroutineScope
import pellevo.ListMediaPostsResponse
import result.ChunkResult

/**
 * MediaPostPagingSource's page request: one unfiltered page of media posts from [pageToken] (the
 * first page when null).
 */
class ListMediaPostsBlock(
    private val repository: MediaPostRepository,
    private val pageSize: Int,
    private val pageToken: String?,
) : suspend (CoroutineScope) -> ChunkResult<ListMediaPostsResponse> {

    override suspend fun invoke(scope: CoroutineScope): ChunkResult<ListMediaPostsResponse> =
        repository.callGrpc("list_media_posts") { with(ListMediaPostsCall(pageSize, pageToken ?: "", null, null)) { it() } }
}
