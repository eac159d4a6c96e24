package voice

import android.content.Context
import app.auth.CredentialsRepository
import app.feedback.SatisfactionReporter
import camera.GrokCameraController
import conversation.ActiveConversationState
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import voiceservice.GrokVoiceServiceManager
import voicevideo.VideoTrackManager
import voicevideo.VoiceLoggingHelper

/** One voice conversation of the user: the voice, the service, the camera and its video track. */
class GrokVoiceSession(
    private val context: Context,
    private val scope: CoroutineScope,
    private val analytics: SatisfactionReporter,
    private val voiceRepository: Any?,
    private val httpClient: OkHttpClient,
    private val activeConversationState: ActiveConversationState,
    private val credentialsRepository: CredentialsRepository,
    private val serviceManager: GrokVoiceServiceManager,
    private val cameraController: GrokCameraController,
    private val videoTrackManager: VideoTrackManager,
    private val loggingHelper: VoiceLoggingHelper,
    private val permissionChecker: Any?,
)
