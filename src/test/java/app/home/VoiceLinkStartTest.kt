package app.home

import ai.x.grok.GrokApplication
import ai.x.grok.main.GrokActivity
import android.Manifest
import android.content.Intent
import android.net.Uri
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowLooper
import standin.StandInBackend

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
        ShadowInstrumentation.getInstrumentation().startActivitySync(launch) as GrokActivity
        withTimeout(10_000) { while (controller.state.value.connectionState != ConnectionState.Connected) { ShadowLooper.idleMainLooper(); delay(20) } }
        controller.disconnect(SessionInfo.Navigation)
    }
}
