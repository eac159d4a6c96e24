package app.video.generation

import app.auth.AuthInitialisationUseCase
import app.feedback.SatisfactionReporter
import com.squareup.wire.GrpcClient
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.grok.util.invokeGrokGrpc
import app.video.model.ImageVideoRequest
import app.video.model.TextPrompt
import app.video.model.UrlVideoRequest
import app.video.model.VideoExtension
import app.video.model.VideoGenRequest
import pellevo.ChatClient
import pellevo.GenerateVideoRequest
import pellevo.GrpcMediaClient
import pellevo.MediaClient
import pellevo.GrpcChatClient

/**
 * Video generation's access to the backend: a chat client over the video-generation gRPC client
 * (no call timeout, generations stream for minutes), behind the auth gate, on the IO context.
 */
class VideoGenRepository(
    val coroutineScope: CoroutineScope,
    videoGenClient: GrpcClient,
    val analytics: SatisfactionReporter,
    val authInitialisationUseCase: AuthInitialisationUseCase,
    val ioContext: CoroutineContext,
) {
    val chatClientFlow: StateFlow<ChatClient> = MutableStateFlow(GrpcChatClient(videoGenClient))
    private val mediaClient: MediaClient = GrpcMediaClient(videoGenClient)

    /** Asks the server for the video of [request]: the answer is the new video's post. */
    suspend fun generateVideo(request: VideoGenRequest) = invokeGrokGrpc(
        client = mediaClient,
        gate = authInitialisationUseCase,
        reporter = analytics,
        name = "generate_video",
    ) { client ->
        val (prompt, parentPostId) = when (request) {
            is ImageVideoRequest -> null to request.postId
            is UrlVideoRequest -> null to request.postId
            is TextPrompt -> request.prompt to request.postId
            is VideoExtension -> request.prompt to request.postId
        }
        client.GenerateVideo().execute(GenerateVideoRequest(request.imageUrl, prompt, parentPostId?.value))
    }
}
