/*
 * Holds a post id and, on a MediaClient receiver, sends one get-media-post request for it.
 */
package app.grok.media

import pellevo.GetMediaPostRequest
import pellevo.GetMediaPostResponse
import pellevo.MediaClient

class GetMediaPostCall(private val postId: String) {
    suspend
    operator fun MediaClient.invoke(): GetMediaPostResponse {
        return GetMediaPost().execute(GetMediaPostRequest(postId))
    }
}
