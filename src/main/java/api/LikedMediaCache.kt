package api

import app.grok.media.CachingMediaPostPagingSource
import app.grok.media.ListLikedMediaPostsFlow
import app.grok.media.MediaPostRepository
import feed.LikedPostList
import grok.media.analytics.MediaLoggingMetadataTracker
import imagine.FeedPagingSource
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import pellevo.ListMediaPostsResponse
import result.ChunkResult
import result.Success

/**
 * The posts the user liked, as the server lists them: [collect] loads the first page of liked
 * posts into [likedPosts] (their logging metadata kept by the tracker); a failed load keeps the
 * list it had.
 */
class LikedMediaCache(
    private val api: MediaPostRepository,
    store: MediaLoggingMetadataTracker,
) : CachingMediaPostPagingSource(FeedPagingSource.PAGE_SIZE, store) {

    private val posts = MutableStateFlow<LikedPostList>(emptyList())

    val likedPosts: StateFlow<LikedPostList> = posts

    @Suppress("UNCHECKED_CAST")
    override suspend fun loadPage(pageSize: Int, pageToken: String?): ChunkResult<ListMediaPostsResponse> =
        ListLikedMediaPostsFlow(api, pageSize, pageToken.orEmpty())() as ChunkResult<ListMediaPostsResponse>

    suspend fun collect() {
        val page = loadPage(FeedPagingSource.PAGE_SIZE, null)
        if (page is Success) posts.value = toMediaPosts(page.value)
    }
}

/** What the like repository is given to make its cache of liked posts. */
class LikedMediaCacheFactory(val providers: Providers) {
    class Providers(
        val apiProvider: Provider<MediaPostRepository>,
        val storeProvider: Provider<MediaLoggingMetadataTracker>,
    )
}
