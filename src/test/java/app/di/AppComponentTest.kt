/*
 * Tests the app's dependency graph: a sign-in builds a per-user graph whose scope, chat controller
 * and voice receiver end with a sign-out, and the gRPC client it builds dials the endpoint named
 * by the system property. Both tests read the application from Robolectric and poll with the until
 * helpers for state that is reached asynchronously.
 */
package app.di

import ai.x.grok.GrokApplication
import app.grpc.providers.GrpcEndpoint
import auth.Session
import auth.SessionStatus
import com.squareup.wire.GrpcMethod
import com.squareup.wire.ProtoAdapter
import java.net.ServerSocket
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import chat.card.ChatController
import chat.card.until
import chat.card.untilValue
import app.voiceservice.VoiceActionReceiver
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppComponentTest {

    private val app get() = RuntimeEnvironment.getApplication() as GrokApplication

    @Test
    fun signingInBuildsTheUsersGraphAndSigningOutDropsIt() = runBlocking {
        val credentials = app.component<AppComponent>().credentialsRepositoryProvider.get()
        credentials.setSession(Session("user-1", SessionStatus.Active))
        val user = untilValue { app.userComponent }
        assertEquals(CurrentUser("user-1"), user.userId)
        // Two gets return the same instance, so the conversation repository is held once per user
        // graph.
        assertSame(user.grokConversationRepoProvider.get(), user.grokConversationRepoProvider.get())
        val controller = user.chatControllerProvider.get() as ChatController // the chat controller builds over the user's upload repository
        // Getting the voice session registers one VoiceActionReceiver with the application,
        // counted below.
        user.grokVoiceSessionProvider.get()
        until { voiceReceivers() == 1 }

        credentials.signOut()
        until { app.userComponent == null }
        // The sign-out cancels the user graph's own scope.
        assertEquals(false, user.coroutineScope.coroutineContext[kotlinx.coroutines.Job]!!.isActive)
        // An answer still streaming ends with the user's graph.
        assertEquals(false, controller.scope.coroutineContext[kotlinx.coroutines.Job]!!.isActive)
        // The voice notification's receiver goes with the user's voice controller.
        until { voiceReceivers() == 0 }
    }

    private fun voiceReceivers() = shadowOf(app).registeredReceivers.count { it.broadcastReceiver is VoiceActionReceiver }

    @Test
    fun grpcClientCallsTheServerTheSettingNames() {
        // Port 0 takes a free port; the future reads the first 16 bytes from the first connection,
        // waited on for up to 10 seconds below.
        ServerSocket(0).use { server ->
            val preface = CompletableFuture.supplyAsync {
                server.accept().use { String(it.getInputStream().readNBytes(16)) }
            }
            System.setProperty(GrpcEndpoint.PROPERTY, "http://127.0.0.1:${server.localPort}/")
            try {
                // A new AppComponent is built after the property is set, and its client is asked
                // for one unary call.
                val client = AppComponent(app).grpcClientProvider.get()
                // Nothing answers, so the call fails and runCatching drops the error; only the
                // bytes sent matter.
                runCatching { client.newCall(GrpcMethod("/pellevo.Chat/Ping", ProtoAdapter.EMPTY, ProtoAdapter.EMPTY)).executeBlocking(Unit) }
                // These 16 bytes are the HTTP/2 connection preface, sent first, so the client
                // speaks HTTP/2 directly over plain TCP.
                assertEquals("PRI * HTTP/2.0\r\n", preface.get(10, TimeUnit.SECONDS))
            } finally {
                System.clearProperty(GrpcEndpoint.PROPERTY)
            }
        }
    }
}
