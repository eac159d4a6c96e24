/*
 * Checks PushMessagingService against a local backend whose deviceTokens list records each token
 * it receives. New FCM tokens reach it through the app's FcmTokenRegistrar, and incoming messages
 * become notifications. The tests poll for registration rather than waiting on a call, idling the
 * main looper between checks. A token is sent again after a failed send and after each new
 * sign-in.
 */
package app.messaging

import ai.x.grok.GrokApplication
import android.app.NotificationManager
import android.os.Bundle
import android.os.Looper
import app.di.AppComponent
import app.runtime.FcmTokenRegistrar
import app.runtime.registerFcmToken
import com.squareup.wire.GrpcClient
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.Protocol
import pellevo.GrpcSettingsClient
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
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
import chat.card.signIn
import chat.card.until
import chat.card.launchApp

@RunWith(RobolectricTestRunner::class)
class PushMessagingServiceTest {
    private val backend = StandInBackend()

    /**
     * setProperty returns the old value, and let {} turns the expression into Unit, so the method
     * returns void as JUnit requires.
     */
    @Before
    fun start() = System.setProperty(GrpcEndpoint.PROPERTY, backend.start()).let {}

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    /**
     * Looked up from the app component on each access.
     */
    private val registrar get() = (RuntimeEnvironment.getApplication() as GrokApplication).component<AppComponent>().fcmTokenRegistrarProvider.get()

    /**
     * Polls every 20 ms for up to 30 s, running pending main-looper work each time, then fails if
     * the registrar still isn't registered.
     */
    private fun awaitRegistered() {
        val deadline = System.currentTimeMillis() + 30_000
        while (!registrar.isRegistered && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(registrar.isRegistered)
    }

    @Test
    fun aNewTokenIsSentToTheBackendOnce() = runBlocking {
        val service = Robolectric.setupService(PushMessagingService::class.java)
        val token = FirebaseMessaging.getInstance().token.result
        service.onNewToken(token)
        awaitRegistered()
        assertEquals(listOf(token), backend.deviceTokens)
        // The same token again is already registered: nothing is sent (the wait is for that check to finish).
        registrar.isRegistered = false
        service.onNewToken(token)
        awaitRegistered()
        assertEquals(listOf(token), backend.deviceTokens)
        // Sent while no one was signed in, it is sent again for the user who signs in.
        signIn()
        until { backend.deviceTokens.size == 2 }
    }

    @Test
    fun aSignedInStartSendsTheInstallsTokenAndAFailedSendOrANewSignInRepeatsIt() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        val token = FirebaseMessaging.getInstance().token.result
        // Sent where no backend listens: the token doesn't count as registered, nor is it kept as sent.
        val gone = StandInBackend().run { start().also { stop() } }
        // H2_PRIOR_KNOWLEDGE makes OkHttp speak HTTP/2 over cleartext without an upgrade, which
        // the gRPC client needs for a plain http base URL.
        val unreachable = GrpcClient.Builder().client(OkHttpClient.Builder().protocols(listOf(Protocol.H2_PRIOR_KNOWLEDGE)).build())
            .baseUrl(gone).build()
        // This registrar runs on the test's runBlocking scope and the IO dispatcher, apart from
        // the app's own registrar.
        val failing = FcmTokenRegistrar(app, this, GrpcSettingsClient(unreachable), Dispatchers.IO)
        registerFcmToken(failing, token)
        assertFalse(failing.isRegistered)
        signIn()
        launchApp()
        awaitRegistered()
        // Only the app's registrar reached this backend, so the token appears exactly once.
        assertEquals(listOf(token), backend.deviceTokens)
        // After a sign-out, the next sign-in sends it again, for the user now signed in.
        app.component<AppComponent>().credentialsRepositoryProvider.get().signOut()
        signIn()
        until { backend.deviceTokens.size == 2 }
        assertEquals(listOf(token, token), backend.deviceTokens)
    }

    @Test
    fun aNotificationMessageAndADataMessageAreShown() {
        val service = Robolectric.setupService(PushMessagingService::class.java)
        val manager = shadowOf(service.getSystemService(NotificationManager::class.java))
        // A data message with nothing to show shows nothing.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("task", "42") }))
        assertEquals(0, manager.allNotifications.size)
        // RemoteMessage parses keys with the gcm.notification. and gcm.n. prefixes as the
        // notification payload, not as data.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.notification.title", "Task done")
            putString("gcm.n.body", "Your scheduled task has results")
        }))
        // Plain title and body keys are data, yet the service still shows them.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "Image ready")
            putString("body", "Your image has been generated")
        }))
        val shown = manager.allNotifications.map { shadowOf(it).contentTitle to shadowOf(it).contentText }
        // The comparison uses sets, so the order in which the notifications were posted doesn't
        // matter.
        assertEquals(
            setOf("Task done" to "Your scheduled task has results", "Image ready" to "Your image has been generated"),
            shown.toSet(),
        )
    }
}
