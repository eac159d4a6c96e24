package app.chat

import ai.x.grok.GrokApplication
import ai.x.grok.main.GrokActivity
import app.di.AppComponent
import app.grpc.providers.GrpcEndpoint
import app.home.ChatHomeChild
import app.root.MainChild
import app.root.MenuChild
import chat.card.until
import chat.card.waitFor
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.StandInBackend
import chat.card.signIn
import chat.card.launchApp
import chat.card.screen

/** A conversation reopened from the menu while its answer is still in flight reconnects to it, and the answer streams in without the earlier chat's card. */
@RunWith(RobolectricTestRunner::class)
class ReconnectStartTest {
    private val backend = StandInBackend()

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        runCatching { backend.stop() }
    }

    private fun GrokActivity.chatRoot() = ((root.stack.value.active.instance as MainChild).component.stack.value.active.instance as ChatHomeChild).component

    @Test
    fun aReopenedConversationPicksUpTheAnswerStillInFlight() = runBlocking {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val component = (RuntimeEnvironment.getApplication() as GrokApplication).component<AppComponent>()
        signIn()
        val activity = launchApp()
        val content = activity.screen

        // The message is taken, but its answer is still being written when the user leaves the conversation.
        backend.holdAnswers = true
        val first = activity.chatRoot().conversationLoader()
        first.sendQuery("Hello there")
        until { first.readonlyState.value.conversationId != null }
        val id = first.readonlyState.value.conversationId!!
        first.reset()
        backend.holdAnswers = false
        // A new chat's answer carries a price card before the user goes back to the first conversation.
        until { first.readonlyState.value.financeCardEnabled }
        first.sendQuery("What is the price of grok?")
        until { !first.readonlyState.value.isStreaming && first.readonlyState.value.messages.singleOrNull()?.feedbackChannel?.metadata?.isNotEmpty() == true }

        // The reconnected answer streams as an answer does: the input offers Stop while it comes.
        var streamed = false
        val watch = launch(Dispatchers.Unconfined) { first.readonlyState.collect { if (it.isStreaming) streamed = true } }
        activity.chatRoot().callbacks.root()
        ((activity.root.stack.value.active.instance as MenuChild).component.callbacks.fourth as (Any?) -> Unit)(id)
        ShadowLooper.idleMainLooper()

        // The reload finds the answer in flight under the last message and reconnects: the answer streams onto the page.
        val reopened = activity.chatRoot().conversationLoader()
        content.waitFor("You said: Hello there")
        until { !reopened.readonlyState.value.isStreaming && reopened.readonlyState.value.messages.single().feedbackChannel?.modelResponse != null }
        watch.cancel()
        assertTrue(streamed)
        assertEquals(id, reopened.readonlyState.value.conversationId)
        assertEquals("You said: Hello there", reopened.readonlyState.value.messages.single().feedbackChannel!!.message.trim())
        // The reconnected answer carries no card of the earlier chat's stream.
        assertEquals(emptyList<Any>(), reopened.readonlyState.value.messages.single().feedbackChannel!!.metadata)
        File("target/screen-chat-reconnected.png").writeBytes(content.capturePng())

        // An answer being written again (regenerate) as the conversation loads again takes the earlier one's place.
        backend.holdAnswers = true
        reopened.regenerate()
        until { backend.answersInFlight == 1 }
        backend.holdAnswers = false
        reopened.loadConversation(id)
        until { backend.answersInFlight == 0 }
        until { !reopened.readonlyState.value.isStreaming && reopened.readonlyState.value.messages.singleOrNull()?.feedbackChannel?.modelResponse != null }
        assertEquals("You said: Hello there", reopened.readonlyState.value.messages.single().feedbackChannel!!.message.trim())
    }

    @Test
    fun aConversationThatCannotBeLoadedSaysSo() = runBlocking {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        signIn()
        val activity = launchApp()
        // The backend can't be reached when a conversation is picked from the history.
        backend.stop()
        activity.chatRoot().callbacks.root()
        ((activity.root.stack.value.active.instance as MenuChild).component.callbacks.fourth as (Any?) -> Unit)("some-conversation")
        until { activity.screen.capturePng(); ShadowToast.getTextOfLatestToast()?.toString() == "Could not load" }
    }
}
