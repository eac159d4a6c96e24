/*
 * Wraps one Unlike request for a post id as a suspend function over a MediaClient, so it can be
 * passed as the block to MediaPostRepository.callGrpc.
 */
package app.grok.media

import pellevo.MediaClient
import pellevo.UnlikeMediaPostRequest
import pellevo.UnlikeMediaPostResponse

class UnlikeMediaPostCall(val postId: String) : suspend (MediaClient) -> UnlikeMediaPostResponse {

    override suspend fun invoke(client: MediaClient): UnlikeMediaPostResponse {
        val call = client.Unlike()
        val request = UnlikeMediaPostRequest(
            post_id = postId,
        )
        return call.execute(request)
    }
}
