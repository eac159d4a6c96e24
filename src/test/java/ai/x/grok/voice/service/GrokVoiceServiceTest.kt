/*
 * Follows a signed-in voice session from connect to disconnect, through the service intents the
 * shadow application records. It grants the notification and audio permissions, waits until the
 * controller's config is enabled, connects, and mutes. It then drains started-service intents
 * until one carries muted=true, checks that the manifest declares that service, and builds
 * GrokVoiceService from the intent to read the notification it posts. After disconnect it waits
 * for the stop intent and checks that destroying the service removes the notification. Each wait
 * polls every 20 ms under a 30 s timeout.
 */
package ai.x.grok.voice.service

import ai.x.grok.GrokApplication
import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import app.di.AppComponent
import app.grpc.providers.GrpcEndpoint
import app.voice.ConnectionState
import app.voice.DefaultGrokVoiceController
import app.voice.SessionInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInBackend
import chat.card.signIn

/** The signed-in user's voice session keeps its service notification: the service it starts is the app's own, declared one. */
@RunWith(RobolectricTestRunner::class)
class GrokVoiceServiceTest {
    private val backend = StandInBackend()
    private val app = RuntimeEnvironment.getApplication() as GrokApplication

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    @Test
    fun mutingAConnectedSessionShowsMutedInTheVoiceServicesNotification() = runBlocking {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        // Both permissions are granted on the shadow application, so the session may record audio
        // and post its notification.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.RECORD_AUDIO)
        val component = app.component<AppComponent>()
        signIn()
        // The cast reaches config() and state, and fails if the provider returns another
        // controller type.
        val controller = app.userComponent!!.grokVoiceSessionProvider.get() as DefaultGrokVoiceController
        // The loop waits until the config has loaded with the grok feature enabled, before connect
        // is called.
        withTimeout(30_000) { while (!controller.config().grok.enabled) delay(20) }

        controller.connect()
        withTimeout(30_000) { while (controller.state.value.connectionState != ConnectionState.Connected) delay(20) }
        controller.toggleMute(true)
        // The service started when the room connected; the update that shows the mute follows.
        val started = withTimeout(30_000) {
            // Each nextStartedService call removes one intent from the recorded queue and returns
            // null when the queue is empty, so intents without the muted extra are dropped along
            // the way.
            var intent = shadowOf(app).nextStartedService
            while (intent?.getBooleanExtra("muted", false) != true) { delay(20); intent = shadowOf(app).nextStartedService }
            intent
        }
        // resolveService returns null when no declared service matches the intent.
        assertNotNull("the service the session starts is declared", app.packageManager.resolveService(started, 0))
        // create() then startCommand(flags 0, startId 1) makes the service handle the recorded
        // intent and post its notification.
        val service = Robolectric.buildService(GrokVoiceService::class.java, started).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // single() fails unless exactly one notification is posted.
        val notification = notifications.allNotifications.single()
        assertEquals("Muted", notification.extras.getString(Notification.EXTRA_TEXT))

        controller.disconnect(SessionInfo.Navigation)
        // The same draining loop as above, this time over stop requests.
        val stopped = withTimeout(30_000) { var intent = shadowOf(app).nextStoppedService; while (intent == null) { delay(20); intent = shadowOf(app).nextStoppedService }; intent }
        assertEquals(ComponentName(app, GrokVoiceService::class.java), stopped.component)
        // The update was posted as a plain notification (the service was built by the update); the stopped service takes it away.
        service.destroy()
        assertEquals(0, notifications.allNotifications.size)
    }
}
