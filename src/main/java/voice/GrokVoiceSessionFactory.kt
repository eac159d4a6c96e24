package voice

import android.content.Context
import app.auth.CredentialsRepository
import app.feedback.SatisfactionReporter
import camera.GrokCameraController
import conversation.ActiveConversationState
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import voiceservice.GrokVoiceServiceManager
import voicevideo.VideoTrackManager
import voicevideo.VoiceLoggingHelper

class GrokVoiceSessionFactory(
    private val context: Provider<Context>,
    private val scope: Provider<CoroutineScope>,
    private val analytics: Provider<SatisfactionReporter>,
    private val voiceRepository: Provider<*>,
    private val httpClient: Provider<OkHttpClient>,
    private val activeConversationState: Provider<ActiveConversationState>,
    private val credentialsRepository: Provider<CredentialsRepository>,
    private val serviceManager: Provider<*>,
    private val cameraController: Provider<*>,
    private val videoTrackManager: Provider<*>,
    private val loggingHelper: Provider<*>,
    private val permissionChecker: Provider<*>,
) : Provider<GrokVoiceSession> {
    override fun get(): GrokVoiceSession = GrokVoiceSession(
        context.get(), scope.get(), analytics.get(), voiceRepository.get(), httpClient.get(),
        activeConversationState.get(), credentialsRepository.get(), serviceManager.get() as GrokVoiceServiceManager,
        cameraController.get() as GrokCameraController, videoTrackManager.get() as VideoTrackManager,
        loggingHelper.get() as VoiceLoggingHelper, permissionChecker.get(),
    )
}
