package app.messaging

import ai.x.grok.GrokApplication
import android.app.NotificationManager
import android.os.Bundle
import android.os.Looper
import app.di.AppComponent
import app.grpc.providers.GrpcEndpoint
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInBackend

@RunWith(RobolectricTestRunner::class)
class PushMessagingServiceTest {
    private val backend = StandInBackend()

    @Before
    fun start() = System.setProperty(GrpcEndpoint.PROPERTY, backend.start()).let {}

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    private fun awaitRegistered() {
        val registrar = (RuntimeEnvironment.getApplication() as GrokApplication).component<AppComponent>().fcmTokenRegistrarProvider.get()
        val deadline = System.currentTimeMillis() + 10_000
        while (!registrar.isRegistered && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(registrar.isRegistered)
    }

    @Test
    fun aNewTokenIsSentToTheBackendOnce() {
        val service = Robolectric.setupService(PushMessagingService::class.java)
        service.onNewToken("token-1")
        awaitRegistered()
        assertEquals(listOf("token-1"), backend.deviceTokens)
        // The same token again is already registered: nothing is sent.
        service.onNewToken("token-1")
        awaitRegistered()
        assertEquals(listOf("token-1"), backend.deviceTokens)
    }

    @Test
    fun aNotificationMessageIsShownAndADataMessageIsNot() {
        val service = Robolectric.setupService(PushMessagingService::class.java)
        val manager = shadowOf(service.getSystemService(NotificationManager::class.java))
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("task", "42") }))
        assertEquals(0, manager.allNotifications.size)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.notification.title", "Task done")
            putString("gcm.n.body", "Your scheduled task has results")
        }))
        val shown = manager.allNotifications.single()
        assertEquals("Task done", shadowOf(shown).contentTitle)
        assertEquals("Your scheduled task has results", shadowOf(shown).contentText)
    }
}
