package app.grok.likes

import app.video.model.GrokMediaPost
import app.video.model.PostId

/**
 * Local edits over the server's liked posts: posts liked here ([posts]) and ids unliked here
 * ([localIds]), whose server copies stay hidden.
 */
data class LikeState(val posts: List<GrokMediaPost>, val localIds: Set<PostId>) {

    fun add(post: GrokMediaPost): LikeState = copy(posts = posts + post)

    fun remove(postId: String): LikeState = copy(posts = posts.filterNot { it.postId.value == postId })

    fun addLocalId(postId: String): LikeState = copy(localIds = localIds + PostId(postId))

    companion object {
        val EMPTY = LikeState(emptyList(), emptySet())
    }
}
