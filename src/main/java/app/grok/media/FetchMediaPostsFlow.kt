/*
 * Runs one page of the media-post list call through callGrpc, with the caller's methodName as the
 * error label. The list flows share it, and each fixes its own source and type. A null source or
 * type is passed into the request filter as is.
 */
package app.grok.media

import pellevo.MediaPostSource
import pellevo.MediaPostType
import kotlinx.coroutines.CoroutineScope

class FetchMediaPostsFlow(
    private val repository: MediaPostRepository,
    private val methodName: String,
    private val pageSize: Int,
    private val pageToken: String,
    private val source: MediaPostSource?,
    private val type: MediaPostType?
) {
    suspend operator fun invoke() = repository.callGrpc(
        errName = methodName,
        block = { with(ListMediaPostsCall(
            pageSize = pageSize,
            pageToken = pageToken,
            source = source,
            type = type
        )) { it() } }
    )
}
