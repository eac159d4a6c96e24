package app.chat

import ai.x.grok.GrokApplication
import ai.x.grok.main.GrokActivity
import android.content.Intent
import app.di.AppComponent
import app.grpc.providers.GrpcEndpoint
import app.home.ChatHomeChild
import app.root.MainChild
import app.root.MenuChild
import auth.Session
import auth.SessionStatus
import chat.card.ChatComponent
import cyrivel.CyriVelComponent
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowLooper
import standin.StandInBackend

/** The chat root from a signed-in start: a conversation opened by id from the menu is loaded (its answer reconnected); a rate limit opens the upgrade. */
@RunWith(RobolectricTestRunner::class)
class ChatRootStartTest {
    private val backend = StandInBackend()

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    private fun start(): GrokActivity = runBlocking {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        app.component<AppComponent>().credentialsRepositoryProvider.get().setSession(Session("user-1", SessionStatus.Active))
        ShadowLooper.idleMainLooper()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ShadowInstrumentation.getInstrumentation().startActivitySync(launch) as GrokActivity
    }

    private fun GrokActivity.chatRoot() = ((root.stack.value.active.instance as MainChild).component.stack.value.active.instance as ChatHomeChild).component

    private suspend fun until(check: () -> Boolean) = withTimeout(10_000) { while (!check()) { ShadowLooper.idleMainLooper(); delay(20) } }

    @Test
    fun aConversationOpenedByIdFromTheMenuIsLoaded() = runBlocking {
        val activity = start()
        val first = activity.chatRoot().conversationLoader()
        first.sendQuery("Hello there")
        until { first.readonlyState.value.messages.lastOrNull()?.feedbackChannel?.modelResponse != null && !first.readonlyState.value.isStreaming }
        val id = first.readonlyState.value.conversationId!!
        val answerId = first.readonlyState.value.lastResponseId!!
        first.reset()

        activity.chatRoot().callbacks.root()
        ((activity.root.stack.value.active.instance as MenuChild).component.callbacks.fourth as (Any?) -> Unit)(id)
        ShadowLooper.idleMainLooper()

        // The controller reconnects to the conversation's answer (past turns come from the load pipeline, not in the build).
        val reopened = activity.chatRoot().conversationLoader()
        until { reopened.readonlyState.value.lastResponseId != null }
        assertEquals(id, reopened.readonlyState.value.conversationId)
        assertEquals(answerId, reopened.readonlyState.value.lastResponseId)
    }

    @Test
    fun aRateLimitOnTheChatOpensTheUpgrade() {
        val activity = start()
        val chat = (activity.chatRoot().stack.value.active.instance as ConversationChild).component
        chat.onEvent(ChatComponent.RateLimited)
        ShadowLooper.idleMainLooper()
        assertEquals("rateLimit", (activity.root.upgrade.value.child!!.instance as CyriVelComponent).state.value.source)
    }
}
