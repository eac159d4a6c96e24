/*
 * Deletes a post through callGrpc labelled "delete_media_post", returning its result with no
 * mapping or logging.
 */
package app.grok.media

class DeleteMediaPostFlow(
    private val repository: MediaPostRepository,
    private val postId: String
) {
    suspend operator fun invoke() = repository.callGrpc("delete_media_post") { with(DeleteMediaPostCall(postId)) { it() } }
}
