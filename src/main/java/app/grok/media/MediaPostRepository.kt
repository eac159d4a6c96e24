/*
 * Gives access to media-post server calls for creating, deleting and fetching a post. callGrpc is
 * the common path: it creates a MediaClient from the gRPC service and hands it, together with the
 * auth gate and reporter, to invokeGrokGrpc. createMediaPost maps the raw response to a post id
 * and logs failures, and fetchMediaPost runs on ioContext and wraps its result with wrapSuccess.
 */
package app.grok.media

import app.grpc.GrpcService as GrokGrpcService
import app.feedback.FeatureFlags
import app.feedback.SatisfactionReporter
import pellevo.CreateMediaPostResponse
import pellevo.MediaClient
import pellevo.MediaPostType
import app.grok.util.invokeGrokGrpc
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import app.logging.LogLevel
import app.logging.LoggerRegistry
import mapping.wrapSuccess
import media.MediaReference
import app.video.model.PostId as PostIdFormatter
import result.ChunkResult
import result.Failure
import result.Success
import connection.ConnectionGate as AuthInitialisationUseCase

/**
 * ioContext is internal so paging sources in this module, such as MediaPostPagingSource, can run
 * their requests on it.
 */
class MediaPostRepository @Inject constructor(
    val featureConfig: FeatureFlags,
    private val analytics: SatisfactionReporter,
    internal val ioContext: CoroutineContext,
    private val grokGrpcService: GrokGrpcService,
    private val authInitialisationUseCase: AuthInitialisationUseCase,
) {

    /**
     * Creates a media post for [mediaId] and maps the response to the new post's id.
     * A response without a post id becomes a failure; failures are logged.
     */
    suspend fun createMediaPost(mediaId: MediaReference, type: MediaPostType): ChunkResult<PostIdFormatter> {
        val result = callGrpc("create_media_post", CreateMediaPostLambda(mediaId, type))
        val mapped: ChunkResult<PostIdFormatter> = when (result) {
            is Failure -> result
            is Success -> {
                val response: CreateMediaPostResponse = result.value
                val id = response.post?.id
                // Example: a response whose post is null gives id null and postId null, which
                // leads to the Failure below.
                val postId = if (id != null) PostIdFormatter(id) else null
                if (postId != null) {
                    Success(postId)
                } else {
                    Failure(IllegalStateException("mapper on $response did not return a value"))
                }
            }
        }
        val error = mapped.exceptionOrNull()
        if (error != null) {
            // Only loggers whose minimum level is Debug or lower receive the failure. With none
            // registered, nothing is logged, and the mapped result is returned unchanged either
            // way.
            val loggers = LoggerRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Debug }
            val message = "Failed to create media post for media $mediaId"
            for (logger in loggers) {
                logger.log("GrokMediaLikeNetworkDataSource", message, error)
            }
        }
        return mapped
    }

    /** Deletes the post on the server. */
    suspend fun deleteMediaPost(postId: MediaPostId) = DeleteMediaPostFlow(this, postId.value)()

    /** Runs [block] with the media client through the shared gRPC call handling. */
    suspend fun <T> callGrpc(errName: String, block: suspend (MediaClient) -> T) = invokeGrokGrpc(
        client = grokGrpcService.client.value.create<MediaClient>(),
        gate = authInitialisationUseCase,
        reporter = analytics,
        name = errName,
        block = block,
    )

    /**
     * The continuation runs on ioContext, and its value is then passed to wrapSuccess.
     */
    suspend fun fetchMediaPost(mediaPostId: String) =
        withContext(ioContext, ListPromptSummariesContinuation(this, mediaPostId)).wrapSuccess()

    companion object
}
