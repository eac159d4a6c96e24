/*
 * On a MediaClient receiver, sends one like request for the held post id.
 */
package app.grok.media

import pellevo.LikeMediaPostRequest
import pellevo.MediaClient

class LikeMediaPostCall(private val postId: String) {
    suspend
    operator fun MediaClient.invoke() =
        Like().execute(LikeMediaPostRequest(postId))
}
