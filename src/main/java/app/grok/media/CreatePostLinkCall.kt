/*
 * Holds a post id and, on a MediaClient receiver, sends one create-post-link request for it.
 */
package app.grok.media

import pellevo.CreatePostLinkRequest
import pellevo.CreatePostLinkResponse
import pellevo.MediaClient

class CreatePostLinkCall(private val postId: String) {
    suspend
    operator fun MediaClient.invoke(): CreatePostLinkResponse {
        return CreatePostLink().execute(CreatePostLinkRequest(postId))
    }
}
