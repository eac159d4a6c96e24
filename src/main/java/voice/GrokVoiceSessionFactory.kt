/*
 * Builds the voice controller for the dependency graph. The voice repository gets the HTTP client
 * as its token client first, and then the controller is made. It receives objects from the
 * providers, cast to their expected types, along with new audio output, room factory, prompt state
 * and settings store objects.
 */
package voice

import android.content.Context
import app.audio.AudioOutput
import app.lifecycle.AppStateTracker
import app.navigation.Router
import app.prompt.ResolvedPromptState
import app.settings.VoiceSettingsStore
import app.util2.PermissionChecker
import app.voice.DefaultGrokVoiceController
import app.voice.room.RoomFactory
import app.voice2.VoiceRepository
import app.auth.CredentialsRepository
import app.feedback.SatisfactionReporter
import camera.GrokCameraController
import conversation.ActiveConversationState
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
    private val appStateTracker: Provider<*>,
) : Provider<DefaultGrokVoiceController> {
    /**
     * The user's voice controller (the session the graph names): its room joins the voice server the loaded config
     * names, with the token the voice repository fetches through the signed-in [httpClient].
     */
    override fun get(): DefaultGrokVoiceController {
        // This and the casts below turn untyped provider values into concrete types, so a provider
        // yielding another type fails with ClassCastException during get.
        val repository = voiceRepository.get() as VoiceRepository
        // The client is set before the repository goes to the controller and to
        // VoiceSettingsStore, so both get a repository that already holds it.
        repository.tokenClient = httpClient.get()
        // lateinit lets the Router lambda capture the controller before it is assigned; if the
        // lambda ran inside the constructor, it would throw UninitializedPropertyAccessException.
        lateinit var controller: DefaultGrokVoiceController
        // Each get call makes a new controller with new RoomFactory, AudioOutput,
        // ResolvedPromptState and VoiceSettingsStore instances; whether the provided objects are
        // shared between calls depends on their providers.
        controller = DefaultGrokVoiceController(
            context.get(), scope.get(), Dispatchers.Default, analytics.get(), repository,
            Router { controller }, appStateTracker.get() as AppStateTracker,
            ResolvedPromptState(), serviceManager.get() as GrokVoiceServiceManager, AudioOutput(), RoomFactory(context.get()),
            loggingHelper.get() as VoiceLoggingHelper, VoiceSettingsStore(repository), permissionChecker.get() as PermissionChecker,
            cameraController.get() as GrokCameraController, videoTrackManager.get() as VideoTrackManager,
        )
        return controller
    }
}
