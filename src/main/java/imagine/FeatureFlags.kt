package imagine

import app.imagine.seed.ImagineSeedConfig
import app.video.model.Attachment
import app.video.model.FeedItem
import app.video.model.GrokMediaPost
import app.video.model.ImageFeedState
import app.video.model.ImagineFeatureConfig
import app.video.model.JobId
import generation.ImageGenerationRepository
import java.util.UUID
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** The image page's feed: its items, newest first. */
class FeedStore {
    val state = MutableStateFlow(ImageFeedState())

    fun changes(): Flow<ImageFeedState> = state
}

/**
 * The image page's feed and the feature config it is shown under: a prompt's images come first,
 * then the public feed's posts, a page at a time. Kept across configuration changes.
 */
class FeatureFlags(
    val seedConfig: ImagineSeedConfig,
    private val repository: ImageGenerationRepository,
    coroutineContext: CoroutineContext,
) : InstanceKeeper.Instance {
    val scope = CoroutineScope(coroutineContext + SupervisorJob())
    val store = FeedStore()
    val flags: StateFlow<ImagineFeatureConfig> get() = repository.featureConfig

    /** The liked-image count at the last request of the flags. */
    var lastFeatureFlagRequestImageCount = 0

    /** The public feed's next page; null once the last page is in. */
    private var nextCursor: String? = null
    private var generated: List<FeedItem> = emptyList()
    private var posts: List<FeedItem> = emptyList()

    init {
        // The feed is read once it is made; it is kept, so a configuration change doesn't read it again.
        scope.launch { refresh() }
    }

    /** The flags and the feed's first page, read again. */
    suspend fun refresh() {
        repository.loadConfig()
        val (page, cursor) = repository.feedPage(null) ?: return
        posts = page.map(::toItem)
        nextCursor = cursor
        publish()
    }

    /** The feed's next page. */
    suspend fun loadMore() {
        val cursor = nextCursor ?: return
        val (page, next) = repository.feedPage(cursor) ?: return
        posts = posts + page.map(::toItem)
        nextCursor = next
        publish()
    }

    /** The prompt's image shows at once as pending, then with the image the socket answers. */
    suspend fun submitPrompt(prompt: String, isEdit: Boolean) {
        val pending = FeedItem(prompt = prompt, jobId = JobId(UUID.randomUUID().toString()))
        generated = listOf(pending) + generated
        publish()
        val message = repository.generate(prompt).getOrNull()
        generated = generated.mapNotNull { item ->
            if (item.jobId != pending.jobId) item
            else message?.let { item.copy(image = Attachment("data:image/png;base64," + it.blob, it.requestId ?: item.jobId.value), progress = 1f) }
                ?.also { repository.generatedImages[it.image!!.id] = it.image.url }
        }
        publish()
    }

    override fun onDestroy() = scope.cancel()

    private fun publish() = store.state.update { ImageFeedState(generated + posts) }

    private fun toItem(post: GrokMediaPost) = FeedItem(
        image = Attachment(post.imageUrl, post.postId.value),
        progress = 1f,
        prompt = post.prompt,
        jobId = JobId(post.postId.value),
        isLiked = post.isLiked,
        postId = post.postId,
        imagePostId = post.imagePostId,
        videoGenerations = post.videoGenerations,
    )
}

/** What the retained feed is made with. */
class FeatureFlagsFactory(val providers: Providers) {
    class Providers(val repository: Provider<ImageGenerationRepository>, val coroutineContext: Provider<CoroutineContext>)
}
