package app.video.generation

import app.auth.AuthInitialisationUseCase
import app.feedback.SatisfactionReporter
import com.squareup.wire.GrpcClient
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import pellevo.ChatClient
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
}
