package app.grok.media

import app.video.model.GrokMediaPost
import kotlinx.coroutines.CoroutineScope
import result.ChunkResult

/**
 * MediaPostRepository.fetchMediaPost's block: fetches one media post on the context it is run in.
 */
class ListPromptSummariesContinuation(
    private val repository: MediaPostRepository,
    private val mediaPostId: String,
) : suspend (CoroutineScope) -> ChunkResult<GrokMediaPost> {

    override suspend fun invoke(scope: CoroutineScope): ChunkResult<GrokMediaPost> =
        GetMediaPostFlow(repository, mediaPostId)()
}
