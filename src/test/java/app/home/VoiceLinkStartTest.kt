package app.home

import ai.x.grok.GrokApplication
import ai.x.grok.main.GrokActivity
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.WindowManager
import app.di.AppComponent
import app.grpc.providers.GrpcEndpoint
import app.logging.LogLevel
import app.logging.Logger
import app.logging.LoggerRegistry
import java.util.concurrent.CopyOnWriteArrayList
import app.voice.ConnectionState
import app.voice.DefaultGrokVoiceController
import app.voice.SessionInfo
import app.voice.VoicePermissionViewModel
import app.root.MainChild
import org.junit.Assert.assertEquals
import chat.card.click
import chat.card.find
import chat.card.waitFor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import livekit.org.webrtc.JavaI420Buffer
import livekit.org.webrtc.VideoFrame
import org.robolectric.shadows.ShadowCameraCharacteristics
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowLooper
import standin.StandInBackend
import java.io.File
import chat.card.signIn
import chat.card.screen
import chat.card.until
import chat.card.untilValue

/** A signed-in start from a voice link starts voice mode on the chat page: the user's voice session connects. */
@RunWith(RobolectricTestRunner::class)
class VoiceLinkStartTest {
    private val backend = StandInBackend()

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    @Test
    fun aVoiceLinkConnectsTheUsersVoiceSession() = runBlocking {
        startFromAVoiceLink().second.disconnect(SessionInfo.Navigation)
    }

    /** The chat page draws the voice screen while the session is on: its connection effect keeps the screen on; saved as target/screen-voice.png. */
    @Test
    fun aVoiceLinkShowsTheVoiceScreen() = runBlocking {
        val (activity, controller) = startFromAVoiceLink()
        val content = activity.screen
        repeat(2) { content.capturePng() }
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        File("target/screen-voice.png").writeBytes(content.capturePng())
        controller.disconnect(SessionInfo.Navigation)
    }

    /** The voice screen's Mute takes the microphone off the room, and Unmute puts it back; Speaker off and on set the session's speaker flag. */
    @Test
    fun theMuteButtonMutesTheMicrophone() = runBlocking {
        val (activity, controller) = startFromAVoiceLink()
        val content = activity.screen
        val participant = controller.room().localParticipant
        content.waitFor("Mute").click()
        withTimeout(30_000) { while (participant.isMicrophoneEnabled || !controller.state.value.microphoneMuted) delay(20) }
        content.waitFor("Unmute").click()
        withTimeout(30_000) { while (!participant.isMicrophoneEnabled || controller.state.value.microphoneMuted) delay(20) }
        content.waitFor("Speaker off").click()
        withTimeout(30_000) { while (!controller.state.value.speakerMuted) delay(20) }
        content.waitFor("Speaker on").click()
        withTimeout(30_000) { while (controller.state.value.speakerMuted) delay(20) }
        controller.disconnect(SessionInfo.Navigation)
    }

    /** The voice screen's Close ends the session: voice mode is off, so the chat page draws the chat again. */
    @Test
    fun closeEndsTheSession() = runBlocking {
        val (activity, controller) = startFromAVoiceLink()
        // Frames drawn: the voice screen's connection effect keeps the screen on.
        fun keptOn() = activity.screen.capturePng().let { activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0 }
        until { keptOn() }
        activity.screen.waitFor("Close").click()
        withTimeout(30_000) { while (controller.state.value.isVoiceModeOn) delay(20) }
        // The screen kept on for the session may sleep again.
        until { !keptOn() }
    }

    /** Leaving the app stops the voice screen, whose lifecycle handler stops the session: it ends after the controller's debounce. */
    @Test
    fun leavingTheAppEndsTheSession() = runBlocking {
        lateinit var activity: ActivityController<GrokActivity>
        val (_, controller) = startFromAVoiceLink { activity = Robolectric.buildActivity(GrokActivity::class.java, it).setup(); activity.get() }
        activity.pause().stop()
        assertTrue(controller.state.value.inBackground)
        withTimeout(30_000) { while (controller.state.value.isVoiceModeOn) delay(20) }
    }

    /**
     * A voice picked in the settings sheet that the voice screen's toolbar opens (saved as target/screen-voice-settings.png),
     * and a personality picked on the voice screen's personality bar, are saved, marked in the pickers and sent with the next session.
     */
    @Test
    fun aChosenVoiceAndPersonalityGoWithTheNextSession() = runBlocking {
        val (activity, controller) = startFromAVoiceLink()
        val screen = voiceScreen(activity)
        val config = controller.state.value.config
        assertEquals(listOf("Ara", "eve"), config.voices.map { it.id })
        val content = activity.screen
        content.waitFor("Voice settings").click()
        val eve = content.waitFor("Eve\nSoothing")
        // The sheet slides in: frames a second apart let its animation end.
        for (second in 1..2) content.capturePng(second * 1_000_000_000L)
        File("target/screen-voice-settings.png").writeBytes(content.capturePng(3_000_000_000L))
        eve.click()
        content.waitFor("\"Therapist\"").click()
        withTimeout(30_000) {
            while (!controller.state.value.config.let { it.voices[1].selected && it.personalities[1].selected }) delay(20)
        }
        screen.close()
        withTimeout(30_000) { while (controller.state.value.isVoiceModeOn) delay(20) }
        // The next session starts as the chat's voice button would start it.
        controller.connect()
        until { controller.state.value.connectionState == ConnectionState.Connected }
        val session = backend.voiceTokenRequests.last()
        assertTrue(session, "\"voice\":\"eve\"" in session && "Speak as eve.Therapist" in session)
        controller.disconnect(SessionInfo.Navigation)
    }

    /** The agent's transcript, published to the room, reaches the controller through its room events and shows on the voice screen's panel. */
    @Test
    fun theAgentsTranscriptShowsOnTheVoiceScreen() = runBlocking {
        val (activity, controller) = startFromAVoiceLink()
        val delta = """{"type":"response.output_audio_transcript.delta","content":{"text":"Hello from the agent"}}"""
        controller.room().receiveData("""{"type":"response.output_audio_transcript.delta","content":{"text":"ignored"}}""".toByteArray(), "other_topic")
        controller.room().receiveData(delta.toByteArray(), "realtime_server_events")
        withTimeout(30_000) { while (controller.state.value.messageText == null) delay(20) }
        assertEquals("Hello from the agent", controller.state.value.messageText)
        val content = activity.screen
        File("target/screen-voice-transcript.png").writeBytes(content.capturePng())
        controller.disconnect(SessionInfo.Navigation)
    }

    /** The agent's ping is answered with a pong carrying the time, on the client's event topic (PongSendContinuation). */
    @Test
    fun theAgentsPingIsAnswered() = runBlocking {
        val (_, controller) = startFromAVoiceLink()
        val sent = controller.room().localParticipant.publishedData
        val before = System.currentTimeMillis()
        controller.room().receiveData("""{"type":"ping"}""".toByteArray(), "realtime_server_events")
        val pong = withTimeout(30_000) {
            while (sent.none { "pong" in it.second }) delay(20)
            sent.first { "pong" in it.second }
        }
        assertEquals("realtime_client_event", pong.first)
        assertTrue(Regex("\"timestamp\":(\\d+)").find(pong.second)!!.groupValues[1].toLong() >= before)
        controller.disconnect(SessionInfo.Navigation)
    }

    /** Back from a reconnect, the session's settings go to the agent again (RoomConnectCheck). */
    @Test
    fun aReconnectSendsTheSessionsSettingsAgain() = runBlocking {
        val (_, controller) = startFromAVoiceLink()
        val sent = controller.room().localParticipant.publishedData
        val updates = { sent.count { "session.update" in it.second } }
        val before = updates()
        controller.room().reconnect()
        withTimeout(30_000) { while (updates() == before) delay(20) }
        controller.disconnect(SessionInfo.Navigation)
    }

    /**
     * The agent joins the room with an audio track: the time it was ready is recorded, and its audio level, followed
     * through TrackFlowCollector, is the controller's amplitude.
     */
    @Test
    fun theAgentsAudioLevelReachesTheController() = runBlocking {
        val (_, controller) = startFromAVoiceLink()
        val agent = controller.room().addRemoteParticipant("agent")!!
        withTimeout(30_000) { while (controller.state.value.timingStats.rpcAgentReady == 0L) delay(20) }
        agent.receiveAudio(ShortArray(480) { if (it % 2 == 0) 16384 else -16384 })
        withTimeout(30_000) { while (controller.state.value.amplitude == 0f) delay(20) }
        assertEquals(0.5f, controller.state.value.amplitude, 0.001f)
        controller.disconnect(SessionInfo.Navigation)
        withTimeout(30_000) { while (controller.state.value.amplitude != 0f) delay(20) }
    }

    /**
     * With a camera, the voice screen's camera button opens the preview, and the camera's frames (the front lens's,
     * bluish) reach the room's published video track, and the agent is told to use its vision; saved as
     * target/screen-voice-camera.png.
     */
    @Test
    fun theCameraButtonShowsTheCameraToTheAssistant() = runBlocking {
        val front = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)).addCamera("1", front)
        val updates = CopyOnWriteArrayList<String>()
        LoggerRegistry.loggers["updates"] = object : Logger(LogLevel.Debug) {
            override fun log(tag: String?, message: Any?, detail: Any?) { if (tag == "DataPublisher") updates += message.toString() }
        }
        val (activity, controller) = startFromAVoiceLink()
        val content = activity.screen
        // The camera is asked for first; refused, it stays off.
        content.waitFor("Camera on").click()
        val asked = untilValue { shadowOf(activity).lastRequestedPermission }
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        content.waitFor("Camera on")
        assertFalse(controller.state.value.cameraOn)
        // Granted, it turns on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        content.waitFor("Camera on").click()
        val participant = controller.room().localParticipant
        until { participant.videoTrackPublications.isNotEmpty() }
        val frame = CompletableDeferred<VideoFrame>()
        participant.videoTrackPublications.single().second!!.addRenderer { frame.complete(it) }
        until { frame.isCompleted }
        val buffer = frame.await().buffer as JavaI420Buffer
        assertEquals(640 to 480, buffer.width to buffer.height)
        assertTrue((buffer.dataU.get(0).toInt() and 0xff) > 128)
        content.waitFor("Camera preview", described = true)
        // End and Close keep their room beside the camera's controls.
        for (control in listOf("End", "Close")) assertTrue(control, content.find(control)!!.boundsInRoot.width > 0f)
        withTimeout(30_000) { while (updates.none { "enable_vision=true" in it }) delay(20) }
        LoggerRegistry.loggers.remove("updates")
        // The preview fades in as the placeholder fades out: frames a second apart let the animations end.
        for (second in 1..3) content.capturePng(second * 1_000_000_000L)
        File("target/screen-voice-camera.png").writeBytes(content.capturePng(4_000_000_000L))
        // The room drops by itself: the camera goes off and the voice service (its notification) stops.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStoppedService != null) Unit
        controller.room().disconnect()
        until { participant.videoTrackPublications.isEmpty() && !controller.state.value.cameraOn }
        until { shadowOf(RuntimeEnvironment.getApplication()).nextStoppedService != null }
        // The camera is unbound (on the main thread, as CameraX wants) and its lens let go.
        until { controller.getCameraController().uiState.value.cameraFacing == null }
    }

    /**
     * The room's states reach the controller through the room's setup (SetupControllerAction): the agent joining shows
     * the voice screen's listening indication (ConnectAction, StateCollector 4; saved as target/screen-voice-listening.png)
     * beside the idle prompt (StateCollector 3), and the room's disconnect ends the session and resets its timing
     * (StateCollector 0).
     */
    @Test
    fun theRoomsStatesReachTheVoiceScreen() = runBlocking {
        val (activity, controller) = startFromAVoiceLink()
        // The connect time is written by connectRoom, which may still be finishing as the room reports Connected.
        withTimeout(30_000) { while (!controller.state.value.showIdlePrompt || controller.state.value.timingStats.connected == 0L) delay(20) }
        assertTrue(!controller.state.value.displaySpeakIndication)
        controller.room().addRemoteParticipant("agent")
        withTimeout(30_000) { while (!controller.state.value.displaySpeakIndication) delay(20) }
        val content = activity.screen
        File("target/screen-voice-listening.png").writeBytes(content.capturePng())
        controller.disconnect(SessionInfo.Navigation)
        withTimeout(30_000) {
            while (controller.state.value.let { it.displaySpeakIndication || it.isVoiceModeOn || it.timingStats.connected != 0L }) delay(20)
        }
    }

    /** A plain signed-in launch (no voice link), voice enabled and its permissions granted, starts no voice session, however often the chat resumes. */
    @Test
    fun aPlainLaunchLeavesTheVoiceSessionDisconnected() = runBlocking {
        lateinit var activity: ActivityController<GrokActivity>
        val (_, controller) = startFromAVoiceLink(link = null) { activity = Robolectric.buildActivity(GrokActivity::class.java, it).setup(); activity.get() }
        val main = (activity.get().root.stack.value.active.instance as MainChild).component
        val page = (main.pager.pagerState.value as com.arkivanov.decompose.router.pages.ChildPages<*, *>).let { it.items[it.selectedIndex].instance }
        val chat = (page as app.grok.home.ChatChild).component as app.chat.ChatComponent
        assertEquals(com.arkivanov.essenty.lifecycle.Lifecycle.State.RESUMED, chat.voiceController.lifecycle.state)
        activity.pause().stop().start().resume()
        repeat(50) { ShadowLooper.idleMainLooper(); delay(20) }
        assertEquals(ConnectionState.Disconnected, controller.state.value.connectionState)
        assertTrue(backend.voiceTokenRequests.isEmpty())
    }

    private fun voiceScreen(activity: GrokActivity): VoicePermissionViewModel {
        val main = activity.root.stack.value.active.instance as MainChild
        return (main.component.stack.value.active.instance as ChatHomeChild).component.voiceController
    }

    private suspend fun startFromAVoiceLink(
        link: String? = "https://grok.example/voice",
        start: (Intent) -> GrokActivity = { ShadowInstrumentation.getInstrumentation().startActivitySync(it) as GrokActivity },
    ): Pair<GrokActivity, DefaultGrokVoiceController> {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.RECORD_AUDIO)
        val component = app.component<AppComponent>()
        signIn()
        val controller = app.userComponent!!.grokVoiceSessionProvider.get() as DefaultGrokVoiceController
        withTimeout(30_000) { while (!controller.config().grok.enabled) delay(20) }

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .setData(link?.let(Uri::parse)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val activity = start(launch)
        if (link == null) return activity to controller
        until { controller.state.value.connectionState == ConnectionState.Connected }
        return activity to controller
    }
}
