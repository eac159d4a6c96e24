package app.home

import ai.x.grok.GrokApplication
import ai.x.grok.main.GrokActivity
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import app.di.AppComponent
import app.grpc.providers.GrpcEndpoint
import app.voice.ConnectionState
import app.voice.DefaultGrokVoiceController
import app.voice.SessionInfo
import auth.Session
import auth.SessionStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowLooper
import standin.StandInBackend
import java.io.File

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
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        repeat(2) { content.capturePng() }
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        File("target/screen-voice.png").writeBytes(content.capturePng())
        controller.disconnect(SessionInfo.Navigation)
    }

    private suspend fun startFromAVoiceLink(): Pair<GrokActivity, DefaultGrokVoiceController> {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.RECORD_AUDIO)
        val component = app.component<AppComponent>()
        component.dataGatewayConfigStoreProvider.get().removeConfig("user-1", """{"android_voice_config":{"enabled":true}}""")
        component.credentialsRepositoryProvider.get().setSession(Session("user-1", SessionStatus.Active))
        ShadowLooper.idleMainLooper()
        val controller = app.userComponent!!.grokVoiceSessionProvider.get() as DefaultGrokVoiceController
        withTimeout(10_000) { while (!controller.config().grok.enabled) delay(20) }

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .setData(Uri.parse("https://grok.example/voice")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val activity = ShadowInstrumentation.getInstrumentation().startActivitySync(launch) as GrokActivity
        withTimeout(10_000) { while (controller.state.value.connectionState != ConnectionState.Connected) { ShadowLooper.idleMainLooper(); delay(20) } }
        return activity to controller
    }
}
