package api

import app.grok.media.LikeMediaPostFlow
import app.grok.media.MediaPostRepository
import app.video.model.PostId
import kotlinx.coroutines.CoroutineScope
import media.MediaReference
import pellevo.MediaPostType
import result.ChunkResult
import result.Failure
import result.Success
import source.MediaSource

/**
 * Likes media that has no post yet: the media at the source's URL becomes a post of [type], which
 * is then liked. The answer is the new post's id; a failure of either call is the answer.
 */
class LikeNewMediaLambda(
    private val api: MediaPostRepository,
    private val source: MediaSource,
    private val type: MediaPostType,
) : suspend (CoroutineScope) -> ChunkResult<PostId> {

    override suspend fun invoke(scope: CoroutineScope): ChunkResult<PostId> =
        when (val created = api.createMediaPost(MediaReference(source.url), type)) {
            is Failure -> created
            is Success -> when (val liked = LikeMediaPostFlow(api, created.value.value)()) {
                is Failure -> liked
                is Success<*> -> created
            }
        }
}
