/*
 * Pages media posts from the repository by cursor, running each page request on the repository's
 * IO context and keeping only titled posts as MediaPostFromApi.
 */
package app.grok.media

import app.video.model.MediaPostFromApi
import pellevo.ListMediaPostsResponse
import kotlinx.coroutines.withContext
import paging.CursorPagingSource

class MediaPostPagingSource(
    pageSize: Int,
    private val repository: MediaPostRepository,
) : CursorPagingSource<ListMediaPostsResponse, MediaPostFromApi>(pageSize) {

    /**
     * The request block runs inside withContext on repository.ioContext rather than on the
     * caller's context.
     */
    override suspend fun loadPage(
        pageSize: Int,
        pageToken: String?,
    ) = withContext(repository.ioContext, ListMediaPostsBlock(repository, pageSize, pageToken))

    /**
     * The response's next_cursor is passed through unchanged, null included.
     */
    override fun getNextCursor(response: ListMediaPostsResponse): String? = response.next_cursor

    // Posts without a title are skipped.
    override fun toMediaPosts(response: ListMediaPostsResponse): ArrayList<MediaPostFromApi> =
        response.posts.mapNotNullTo(arrayListOf()) { item ->
            item.title?.let { title ->
                MediaPostFromApi(
                    item.id,
                    title,
                    item.prompt,
                    item.mode,
                    item.media_url,
                    item.original_post?.media_url,
                )
            }
        }
}
