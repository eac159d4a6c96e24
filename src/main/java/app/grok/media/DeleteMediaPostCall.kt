/*
 * On a MediaClient receiver, sends a delete request for the held post id.
 */
package app.grok.media

import pellevo.DeleteMediaPostRequest
import pellevo.MediaClient

class DeleteMediaPostCall(private val postId: String) {
    suspend
    operator fun MediaClient.invoke() =
        DeleteMediaPost().execute(DeleteMediaPostRequest(postId))
}
