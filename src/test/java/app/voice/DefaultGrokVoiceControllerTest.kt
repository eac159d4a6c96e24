/*
 * Builds a voice controller through its session factory against a backend started for each test.
 * Config, age gating and permission checks come from small inline objects, and analytics are
 * captured through a proxy. Connecting, room events and analytics happen on other threads. Each
 * test therefore polls state or the tracked list every 20 ms under 30-second timeouts instead of
 * asserting once. The tests cover connecting and both kinds of disconnect, a missing microphone
 * permission, notification actions, room data events, voice mode turned off, and an unreachable
 * backend.
 */
package app.voice

import agegating.AgeGatingRepository
import agestatus.AgeVerificationStatus
import android.content.Intent
import android.os.Looper
import app.feedback.AnalyticsEvent
import app.voiceservice.VoiceActionReceiver
import org.robolectric.Shadows.shadowOf
import app.feedback.ConfigCategory
import app.feedback.ConfigKey
import app.feedback.FeatureFlag
import app.feedback.FeatureFlagValues
import app.feedback.FeatureFlags
import app.feedback.IntConfigKey
import app.feedback.RemoteConfig
import app.feedback.SatisfactionReporter
import app.feedback.StringConfigKey
import app.auth.HeaderInterceptor
import app.grpc.GrpcService
import app.grpc.providers.GrpcEndpoint
import app.lifecycle.AppStateTracker
import app.util2.AppPermission
import app.util2.PermissionChecker
import app.video2.AuthRequestHeadersProvider
import app.voice2.VoiceRepository
import camera.CameraConfig
import camera.GrokCameraController
import voicevideo.VideoTrackManager
import frameprocessing.BasicFrameProcessorFactory
import frameprocessing.FrameProcessorFactoryImpl
import io.livekit.android.room.Room
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.UserPreferences
import standin.StandInBackend
import voice.GrokVoiceSessionFactory
import voiceservice.GrokVoiceServiceManager
import voicevideo.VoiceLoggingHelper

/** Voice conversation: the user's voice controller fetches a room token from the backend and joins the voice room. */
@RunWith(RobolectricTestRunner::class)
class DefaultGrokVoiceControllerTest {
    private val backend = StandInBackend()
    /**
     * The supervisor job keeps one failing child from cancelling the rest; stop cancels the whole
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Copy-on-write, because the proxy appends from background threads while the test thread
     * iterates.
     */
    private val tracked = java.util.concurrent.CopyOnWriteArrayList<Pair<Any?, Any?>>()
    /**
     * Records only track calls, as pairs of their first two arguments, the event and its
     * properties; every call returns null.
     */
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SatisfactionReporter::class.java)) { _, method, args ->
        null.also { if (method.name == "track") tracked += args[0] to args[1] }
    } as SatisfactionReporter

    @Before
    fun start() {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
    }

    @After
    fun stop() {
        scope.cancel()
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    /**
     * The returned controller already has its config loaded and has seen the room's first
     * connection-state event.
     */
    private fun controller(voiceEnabled: Boolean, micGranted: Boolean = true): DefaultGrokVoiceController {
        val flags = object : FeatureFlags {
            override suspend fun isEnabled(flag: FeatureFlag) = false
            // Only ANDROID_VOICE_CONFIG carries data, with enabled set from voiceEnabled; any
            // other key gets an empty RemoteConfig.
            override suspend fun getConfig(key: ConfigKey) =
                if (key == ConfigKey.ANDROID_VOICE_CONFIG) RemoteConfig(mapOf("enabled" to voiceEnabled)) else RemoteConfig()
            override suspend fun getString(key: StringConfigKey, category: ConfigCategory, default: String) = default
            override suspend fun getIntValue(default: Int, key: IntConfigKey, category: ConfigCategory) = default
            override suspend fun getSurveyVariant() = FeatureFlagValues.Variant.Score
        }
        val repository = VoiceRepository(
            UserPreferences(context), GrpcService(Provider { error("not called") }), null, analytics, GrokVoiceConfigLoader(flags),
            object : AgeGatingRepository {
                override suspend fun getAgeVerificationStatus() = AgeVerificationStatus.OVER_AGE
            },
            Dispatchers.IO,
        )
        val permissions = object : PermissionChecker {
            // Only RECORD_AUDIO can read as refused, and only when micGranted is false; the other
            // two methods always answer true.
            override fun isGranted(permission: AppPermission) = micGranted || permission != AppPermission.RECORD_AUDIO
            override fun areAllGranted(permissions: List<AppPermission>) = true
            override suspend fun requestPermission(permission: AppPermission) = true
        }
        val camera = GrokCameraController(null, FrameProcessorFactoryImpl(BasicFrameProcessorFactory()), CameraConfig(flags), scope, Dispatchers.Default, context)
        val controller = GrokVoiceSessionFactory(
            Provider { context }, Provider { scope }, Provider { analytics }, Provider { repository },
            Provider { OkHttpClient.Builder().protocols(GrpcEndpoint.protocols).addInterceptor(HeaderInterceptor(setOf(AuthRequestHeadersProvider { mapOf("Authorization" to "Bearer s") }))).build() },
            Provider { error("unused") }, Provider { error("unused") },
            Provider { GrokVoiceServiceManager(context) },
            Provider { camera }, Provider { VideoTrackManager(scope, camera) }, Provider { VoiceLoggingHelper(scope, analytics, repository) },
            Provider { permissions }, Provider { AppStateTracker() },
        ).get()
        // The config loads in the background; connect() reads it.
        runBlocking { withTimeout(30_000) { while (controller.config().grok.livekitServerUrl.isEmpty()) delay(20) } }
        // The room's opening DISCONNECTED resets the timing stats: it is carried into the state before a test connects.
        runBlocking {
            withTimeout(30_000) { while (tracked.none { it.first == AnalyticsEvent.VOICE_MODE_CONNECTION_STATE_CHANGED }) delay(20) }
            // A fixed margin after the event is seen, before the controller is handed to the test.
            delay(500)
        }
        return controller
    }

    /**
     * Polls every 20 ms until the connection state matches, and throws after 30 seconds.
     */
    private suspend fun DefaultGrokVoiceController.awaitState(connection: ConnectionState) =
        withTimeout(30_000) { while (state.value.connectionState != connection) delay(20) }

    @Test
    fun connectsWithTheBackendsTokenAndDisconnects() = runBlocking {
        val controller = controller(voiceEnabled = true)

        controller.connect()
        controller.awaitState(ConnectionState.Connected)
        assertEquals(Room.State.CONNECTED, controller.room().state)
        // Exactly one token was fetched, and the state keeps its id, voice-1.
        assertEquals(1, backend.voiceTokenRequests.size)
        assertEquals("voice-1", controller.state.value.tokenRequestId)
        // The connect time is written by connectRoom, which may still be finishing as the room reports Connected.
        withTimeout(30_000) { while (controller.state.value.timingStats.connected <= 0) delay(20) }
        withTimeout(30_000) {
            // The same id must appear under both tokenRequestId and token_request_id in the
            // CONNECTED event's properties.
            while (AnalyticsEvent.VOICE_MODE_CONNECTION_STATE_CHANGED to mapOf("state" to "CONNECTED", "tokenRequestId" to "voice-1", "token_request_id" to "voice-1") !in tracked) delay(20)
        }

        controller.disconnect(SessionInfo.Navigation)
        controller.awaitState(ConnectionState.Disconnected)
        assertEquals(Room.State.DISCONNECTED, controller.room().state)
        // Reads the tracked list again on each call and keeps each disconnect event's properties
        // in order.
        val disconnects = { tracked.filter { it.first == AnalyticsEvent.VOICE_MODE_DISCONNECTED }.map { it.second } }
        withTimeout(30_000) { while (disconnects().isEmpty()) delay(20) }

        // Once the asked-for disconnect's window (disconnectLoggingTimeoutMs) has passed, a drop of the room is unintentional.
        withTimeout(30_000) { while (controller.tokenRefresher.sessionJob != null) delay(20) }
        controller.connect()
        controller.awaitState(ConnectionState.Connected)
        // Drops the room directly rather than through controller.disconnect, so no source is given
        // and the event must read unintentional.
        controller.room().disconnect()
        withTimeout(30_000) { while (disconnects().size < 2) delay(20) }
        // The navigation disconnect comes first, then the dropped room.
        assertEquals(listOf(mapOf("source" to "Navigation"), mapOf("source" to "unintentional")), disconnects())
    }

    @Test
    fun withoutTheMicrophoneItWaitsForThePermissionAndAsksForNoToken() = runBlocking {
        val controller = controller(voiceEnabled = true, micGranted = false)

        controller.connect()
        // With the microphone refused, the controller stops at MissingPermission; no token is
        // requested, yet startTime is already set.
        controller.awaitState(ConnectionState.MissingPermission)
        assertEquals(0, backend.voiceTokenRequests.size)
        assertTrue(controller.state.value.timingStats.startTime > 0)
    }

    @Test
    fun theNotificationsMuteAndEndActionsReachTheController() = runBlocking {
        val controller = controller(voiceEnabled = true)
        controller.connect()
        controller.awaitState(ConnectionState.Connected)

        // The broadcast is limited to this app's package and delivered on the main looper, hence
        // the idle after it.
        context.sendBroadcast(Intent(VoiceActionReceiver.ACTION_MUTE).setPackage(context.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        withTimeout(30_000) { while (!controller.state.value.microphoneMuted) delay(20) }
        // Close is sent only after mute is seen, so the two actions are checked one at a time.
        context.sendBroadcast(Intent(VoiceActionReceiver.ACTION_CLOSE).setPackage(context.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        controller.awaitState(ConnectionState.Disconnected)
    }

    /** The agent's events: an unknown type is skipped and the collector goes on to the next (the response completing, speech). */
    @Test
    fun theAgentsEventsAfterAnUnknownOneStillReachTheState() = runBlocking {
        val controller = controller(voiceEnabled = true)
        controller.connect()
        controller.awaitState(ConnectionState.Connected)

        // Sent in order on the realtime_server_events topic, each with an empty item; the last two
        // are seen below through responseCreated and VOICE_MODE_USER_SPOKEN.
        for (type in listOf("conversation.item.created", "response.done", "input_audio_buffer.speech_started")) {
            controller.room().receiveData("""{"type":"$type","item":{}}""".toByteArray(), "realtime_server_events")
        }
        withTimeout(30_000) { while (!controller.state.value.responseCreated) delay(20) }
        withTimeout(30_000) { while (tracked.none { it.first == AnalyticsEvent.VOICE_MODE_USER_SPOKEN }) delay(20) }
        controller.disconnect(SessionInfo.Navigation)
    }

    @Test
    fun voiceModeOffInTheConfigAsksForNoToken() = runBlocking {
        val controller = controller(voiceEnabled = false)

        controller.connect()
        // A fixed 300 ms wait, because the absence of a token request cannot be polled for.
        delay(300)
        assertEquals(0, backend.voiceTokenRequests.size)
        assertEquals(Room.State.DISCONNECTED, controller.room().state)
    }

    @Test
    fun aFailedTokenRequestLeavesTheRoomAndRecordsTheError() = runBlocking {
        val controller = controller(voiceEnabled = true)
        // Stopping the backend before connecting makes the token request fail.
        backend.stop()

        controller.connect()
        // The error is reported (the token's time in the stats can be reset by the room's opening state, which races it).
        withTimeout(30_000) { while (tracked.none { it.first == AnalyticsEvent.VOICE_MODE_CONNECT_ERROR && (it.second as Map<*, *>)["step"] == "get_token" }) delay(20) }
        // Waits for statusFlow to turn false before checking that the room stayed disconnected.
        withTimeout(30_000) { while (controller.statusFlow.value) delay(20) }
        assertEquals(Room.State.DISCONNECTED, controller.room().state)
    }
}
