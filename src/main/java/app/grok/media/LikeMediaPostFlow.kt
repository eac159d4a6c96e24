/*
 * Likes a post through callGrpc labelled "like_media_post", returning its result unmapped and
 * unlogged.
 */
package app.grok.media

class LikeMediaPostFlow(
    private val repository: MediaPostRepository,
    private val postId: String
) {
    suspend operator fun invoke() = repository.callGrpc("like_media_post") { with(LikeMediaPostCall(postId)) { it() } }
}
