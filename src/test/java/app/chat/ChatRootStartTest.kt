package app.chat

import ai.x.grok.main.GrokActivity
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import chat.card.until
import chat.card.waitFor
import android.content.Intent
import android.net.Uri
import java.io.File
import app.grpc.providers.GrpcEndpoint
import app.home.ChatHomeChild
import app.root.MainChild
import app.root.MenuChild
import chat.card.ChatComponent
import cyrivel.CyriVelComponent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowLooper
import standin.StandInBackend
import chat.card.signIn
import chat.card.launchApp
import chat.card.screen

/** The chat root from a signed-in start: a conversation opened by id from the menu (while another answer streams) shows its past turns and goes on, and a new chat after it opens a new conversation; a rate limit opens the upgrade. */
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
        signIn()
        launchApp()
    }

    private fun GrokActivity.chatRoot() = ((root.stack.value.active.instance as MainChild).component.stack.value.active.instance as ChatHomeChild).component

    @Test
    fun aConversationOpenedByIdFromTheMenuShowsItsPastTurnsAndContinues() = runBlocking {
        val activity = start()
        val content = activity.screen
        val first = activity.chatRoot().conversationLoader()
        first.sendQuery("Hello there")
        until { first.readonlyState.value.messages.lastOrNull()?.feedbackChannel?.modelResponse != null && !first.readonlyState.value.isStreaming }
        val id = first.readonlyState.value.conversationId!!
        val answerId = first.readonlyState.value.lastResponseId!!
        first.reset()
        until { content.semanticsOwners.none { owner -> owner.rootSemanticsNode.shows("You said: Hello there") } }
        // It is opened while a new chat's answer is still being written.
        backend.holdAnswers = true
        first.sendQuery("Meanwhile")
        until { first.readonlyState.value.conversationId != null }
        backend.holdAnswers = false

        activity.chatRoot().callbacks.root()
        ((activity.root.stack.value.active.instance as MenuChild).component.callbacks.fourth as (Any?) -> Unit)(id)
        ShadowLooper.idleMainLooper()

        // Its past turns are loaded from the backend and drawn on the chat page.
        val reopened = activity.chatRoot().conversationLoader()
        content.waitFor("You said: Hello there")
        assertEquals(id, reopened.readonlyState.value.conversationId)
        assertEquals(listOf("Hello there"), reopened.readonlyState.value.messages.map { it.userTurn.message })
        assertEquals(answerId, reopened.readonlyState.value.lastResponseId)
        assertFalse(reopened.readonlyState.value.isStreaming)
        File("target/screen-chat-reopened.png").writeBytes(content.capturePng())

        // The next turn continues that conversation, under its last answer.
        reopened.sendQuery("And then?")
        until { reopened.readonlyState.value.messages.size == 2 && !reopened.readonlyState.value.isStreaming }
        assertEquals(id, reopened.readonlyState.value.conversationId)
        assertEquals(answerId, reopened.readonlyState.value.messages.last().userTurn.parentResponseId)

        // A link that names no screen opens a new chat: its first turn opens a new conversation.
        ShadowInstrumentation.getInstrumentation().callActivityOnNewIntent(activity, Intent(Intent.ACTION_VIEW, Uri.parse("https://grok.com/")))
        until { reopened.readonlyState.value.messages.isEmpty() }
        reopened.sendQuery("Something new")
        until { reopened.readonlyState.value.conversationId != null && !reopened.readonlyState.value.isStreaming }
        assertNotEquals(id, reopened.readonlyState.value.conversationId)
    }

    private fun SemanticsNode.shows(text: String): Boolean =
        config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.trim() == text } || children.any { it.shows(text) }

    @Test
    fun aRateLimitOnTheChatOpensTheUpgrade() {
        val activity = start()
        val chat = (activity.chatRoot().stack.value.active.instance as ConversationChild).component
        chat.onEvent(ChatComponent.RateLimited)
        ShadowLooper.idleMainLooper()
        assertEquals("rateLimit", (activity.root.upgrade.value.child!!.instance as CyriVelComponent).state.value.source)
    }
}
