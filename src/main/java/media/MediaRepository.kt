package media

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.grok.media.MediaPostRepository
import app.video.model.GrokMediaPost
import imagine.FeedPagingSource
import imagine.MediaPagingSourceAssistedFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** The user's own media posts, paged and kept for the session; calls on one post go to [mediaPostRepository]. */
class MediaRepository(
    scope: CoroutineScope,
    val mediaPostRepository: MediaPostRepository,
    pagingSourceFactory: MediaPagingSourceAssistedFactory,
) {
    val media: Flow<PagingData<GrokMediaPost>> =
        Pager(PagingConfig(FeedPagingSource.PAGE_SIZE)) { pagingSourceFactory.create() }.flow.cachedIn(scope)
}
