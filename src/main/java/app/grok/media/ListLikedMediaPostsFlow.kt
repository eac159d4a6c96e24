package app.grok.media

import pellevo.MediaPostSource
import kotlinx.coroutines.withContext

class ListLikedMediaPostsFlow(
    private val repository: MediaPostRepository,
    private val pageSize: Int,
    private val pageToken: String
) {
    /**
     * The call inside is written as a bare () and runs on the dispatcher withContext switches to.
     */
    suspend operator fun invoke() =
        withContext(kotlinx.coroutines.Dispatchers.IO) {
            FetchMediaPostsFlow(
                repository = repository,
                methodName = "list_liked_media_posts",
                pageSize = pageSize,
                pageToken = pageToken,
                source = MediaPostSource.MEDIA_POST_SOURCE_LIKED,
                type = null
            )()
        }
}
