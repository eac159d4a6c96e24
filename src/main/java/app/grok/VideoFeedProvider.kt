package app.grok

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.video.model.FeedGroup
import app.video.model.GrokMediaPost
import imagine.FeedPagingSource
import imagine.FeedPagingSourceAssistedFactory
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.plus

/** The public feed, paged; the pages are kept for the user's session (shared by all who collect it). */
class VideoFeedProvider(
    pagingSourceFactory: FeedPagingSourceAssistedFactory,
    scope: CoroutineScope,
    computationContext: CoroutineContext,
) {
    val feed: Flow<PagingData<GrokMediaPost>> =
        Pager(PagingConfig(FeedPagingSource.PAGE_SIZE)) { pagingSourceFactory.create() }.flow.cachedIn(scope + computationContext)

    private val _changes = MutableSharedFlow<FeedGroup>(extraBufferCapacity = 16)

    /** Feed posts that changed, as a group. */
    val changes: SharedFlow<FeedGroup> = _changes
}
