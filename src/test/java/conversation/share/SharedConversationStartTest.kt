package conversation.share

import ai.x.grok.GrokApplication
import app.di.AppComponent
import app.grpc.providers.GrpcEndpoint
import app.home.ChatHomeChild
import app.root.MainChild
import app.root.MainConfig
import chat.card.click
import chat.card.until
import chat.card.waitFor
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pellevo.CreateConversationAndRespondRequest
import pellevo.GetShareLinkRequest
import standin.StandInBackend
import chat.card.signIn
import chat.card.launchApp
import chat.card.screen

/** A signed-in start from a conversation's share link shows the shared conversation; Continue opens its copy in the chat. */
@RunWith(RobolectricTestRunner::class)
class SharedConversationStartTest {
    private val backend = StandInBackend()

    @After
    fun stop() {
        // Cleared so that later tests in the same JVM do not pick up this backend's address.
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    @Test
    fun aShareLinkShowsTheConversationAndContinueOpensItsCopyInTheChat() = runBlocking {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        // Someone's conversation and its share link, on the backend.
        val chat = app.component<AppComponent>().sharedConversationRepositoryProvider.get().clientProvider.get()
        // executeIn returns a request channel and a response channel. The request side is closed
        // after one message so that the response stream can end and toList can return.
        val (requests, responses) = chat.CreateConversationAndRespond().executeIn(CoroutineScope(Dispatchers.IO))
        requests.send(CreateConversationAndRespondRequest(message = "hello"))
        requests.close()
        // The first streamed response carries the id of the new conversation.
        val id = responses.consumeAsFlow().toList().first().conversation!!.conversation_id
        val link = chat.GetShareLink().execute(GetShareLinkRequest(id)).share_link_id

        signIn()
        val activity = launchApp("https://assistant.example/share/$link")
        val content = activity.screen
        content.waitFor("You said: hello")
        File("target/screen-shared-conversation.png").writeBytes(content.capturePng())

        content.waitFor("Continue this conversation").click()
        // Waits until the shared-conversation slot is empty, which means the overlay has closed,
        // before the stack is read.
        until { activity.root.sharedConversation.value.child == null }
        // The root stack then holds exactly one item, a main config whose chat id must differ from
        // the original's.
        val opened = (activity.root.stack.value.items.single().configuration as MainConfig).chatId
        assertNotEquals(id, opened)
        // The copy's past turns are loaded into the chat page.
        content.waitFor("You said: hello")
        // Walks from the root's active main child down to its active chat home child, to read
        // which conversation the chat page's loader holds.
        val chatRoot = ((activity.root.stack.value.active.instance as MainChild).component.stack.value.active.instance as ChatHomeChild).component
        assertEquals(opened, chatRoot.conversationLoader().readonlyState.value.conversationId)
        File("target/screen-shared-continued.png").writeBytes(content.capturePng())
    }
}
