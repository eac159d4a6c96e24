package generation

import app.video.model.GrokMediaPost
import app.imagine.FeedConfigLoader
import app.imagine.model.ImagineMessage
import app.imagine.model.ImagineRequest
import app.imagine.socket.ImagineSocketManager
import app.video.model.ImagineFeatureConfig
import app.video.model.SuccessVideoState
import imagine.FeedPagingSource
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import result.ChunkResult
import result.Success

/**
 * Where the imagine screen's images come from: a prompt is sent over the image socket and answered
 * with the image; the public feed is read a page at a time; the feature config is read from the flags.
 */
class ImageGenerationRepository(
    private val socketManager: ImagineSocketManager,
    private val feedPagingSource: FeedPagingSource,
    private val feedConfigLoader: FeedConfigLoader,
    /** The user's share chooser's generated images, which the feed adds each of its generated images to. */
    val generatedImages: MutableMap<String, String>,
) {
    /** The landing page's video, shown over the feed until dismissed (none is offered yet). */
    val landingPageVideo: StateFlow<SuccessVideoState?> = MutableStateFlow(null)

    val featureConfig = MutableStateFlow(ImagineFeatureConfig())

    suspend fun loadConfig() {
        featureConfig.value = feedConfigLoader.loadState()
    }

    /** One image for the prompt, as the socket answers it. */
    suspend fun generate(prompt: String): Result<ImagineMessage> =
        socketManager.processRequest(ImagineRequest("image", UUID.randomUUID().toString(), prompt))

    /** A page of the public feed, and the cursor of the next (null on the last). */
    suspend fun feedPage(cursor: String?): Pair<List<GrokMediaPost>, String?>? {
        val page: ChunkResult<*> = feedPagingSource.loadPage(FeedPagingSource.PAGE_SIZE, cursor)
        if (page !is Success) return null
        @Suppress("UNCHECKED_CAST")
        val response = page.value as pellevo.ListMediaPostsResponse
        return feedPagingSource.toMediaPosts(response) to feedPagingSource.getNextCursor(response)?.takeIf { it.isNotEmpty() }
    }
}
