package media

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.grok.media.MediaPostRepository
import app.video.model.GeneratedVideo
import app.video.model.GrokMediaPost
import imagine.FeedPagingSource
import imagine.MediaPagingSourceAssistedFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import app.image.VideoGenerationResponse
import app.video.input.VideoInput
import pellevo.MediaPostType
import result.ChunkResult
import result.Failure
import result.Success

/** The user's own media posts, paged and kept for the session; calls on one post go to [mediaPostRepository]. */
class MediaRepository(
    scope: CoroutineScope,
    val mediaPostRepository: MediaPostRepository,
    pagingSourceFactory: MediaPagingSourceAssistedFactory,
) {
    val media: Flow<PagingData<GrokMediaPost>> =
        Pager(PagingConfig(FeedPagingSource.PAGE_SIZE)) { pagingSourceFactory.create() }.flow.cachedIn(scope)

    private val _updates = MutableSharedFlow<List<GeneratedVideo>>(extraBufferCapacity = 16)

    /** The user's generated videos that changed. */
    val updates: SharedFlow<List<GeneratedVideo>> = _updates

    /**
     * Starts a video generation from an image: the image becomes a post (the video's parent). The
     * answer is that post and the image's URL.
     */
    suspend fun generate(input: VideoInput, sourceUrl: String?, prompt: String?): ChunkResult<Pair<VideoGenerationResponse, String>> =
        when (val result = mediaPostRepository.createMediaPost(MediaReference(input.url), MediaPostType.MEDIA_POST_TYPE_IMAGE)) {
            is Success -> Success(VideoGenerationResponse(result.value) to input.url)
            is Failure -> result
        }
}
