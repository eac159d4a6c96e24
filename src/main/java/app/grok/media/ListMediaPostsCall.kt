/*
 * Builds a paged list request from a size, a token and an optional source and type, and sends it
 * on a MediaClient receiver. The filter object is always created, even when both of its fields are
 * null.
 */
package app.grok.media

import pellevo.ListMediaPostsFilter
import pellevo.ListMediaPostsRequest
import pellevo.MediaClient
import pellevo.MediaPostSource
import pellevo.MediaPostType

class ListMediaPostsCall(
    private val pageSize: Int,
    private val pageToken: String,
    private val source: MediaPostSource?,
    private val type: MediaPostType?
) {
    suspend
    operator fun MediaClient.invoke() =
        ListMediaPosts().execute(
            ListMediaPostsRequest(
                page_size = pageSize,
                page_token = pageToken,
                filter = ListMediaPostsFilter(
                    source = source,
                    type = type
                )
            )
        )
}
