package app.sharelink

import ai.x.grok.GrokApplication
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.di.AppComponent
import app.grpc.GrpcService
import app.grpc.providers.GrpcEndpoint
import app.menu.MenuAction
import app.menu.SettingsPageChild
import app.root.MenuChild
import app.root.RootCallback
import app.settings.GrokSettingsStackComponent
import chat.card.untilValue
import java.io.File
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pellevo.CreateConversationAndRespondRequest
import pellevo.GetShareLinkRequest
import pellevo.ListShareLinksRequest
import standin.StandInBackend
import chat.card.signIn
import chat.card.launchApp
import chat.card.screen
import chat.card.find
import chat.card.click
import app.home.ChatHomeChild
import app.root.MainChild

/** The settings' shared links page, opened from a signed-in start's menu, lists the user's share links, revokes one and opens another's conversation (target/screen-shared-links.png). */
@RunWith(RobolectricTestRunner::class)
class SharedLinksStartTest {
    private val backend = StandInBackend()

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    @Test
    fun theSharedLinksPageListsTheLinksAndRevokesOne() = runBlocking {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        // The test's client uses the same gRPC client provider as the app, so it reaches the same
        // backend.
        val chat = GrpcService(Provider { app.component<AppComponent>().grpcClientProvider.get() }).chatClient()
        // Each text becomes a conversation with a share link, and the list keeps the two share
        // link ids in order.
        val links = listOf("first", "second").map { text ->
            withContext(Dispatchers.IO) {
                // The stream runs in its own IO scope, and the request side is closed after one
                // message so the response stream can end.
                val (requests, responses) = chat.CreateConversationAndRespond().executeIn(CoroutineScope(Dispatchers.IO))
                requests.send(CreateConversationAndRespondRequest(message = text))
                requests.close()
                // Every chunk is collected, and the conversation id is taken from the first one,
                // which is expected to carry it.
                val id = responses.consumeAsFlow().toList().first().conversation!!.conversation_id
                chat.GetShareLink().execute(GetShareLinkRequest(id)).share_link_id
            }
        }
        signIn()
        val activity = launchApp()
        RootCallback(activity.root, 2).invoke()
        val menu = (activity.root.stack.value.active.instance as MenuChild).component
        // After the menu opens, this action is expected to open the settings, as the cast below
        // assumes.
        MenuAction(menu, 0).invoke()
        val settings = (menu.stack.value.active.instance as SettingsPageChild).component
        val content = activity.screen

        untilValue { content.find("Shared links") }.click()
        assertTrue(settings.stack.value.active.instance is GrokSettingsStackComponent.Child.SharedLinks)
        // One "Revoke" per card means both links are listed.
        untilValue { content.findAll("Revoke").size == 2 }
        File("target/screen-shared-links.png").writeBytes(content.capturePng())
        content.findAll("Revoke").first().click()
        // The page drops the tapped card before the backend confirms the revoke.
        untilValue { content.findAll("Revoke").size == 1 }
        // the page drops the card as the revoke goes out; the backend answers once it has gone through
        val left = untilValue { withContext(Dispatchers.IO) { chat.ListShareLinks().execute(ListShareLinksRequest()).share_links }.takeIf { it.size < 2 } }
        assertEquals(1, left.size)
        // The link left must be one of the two made above.
        assertTrue(left.single().share_link_id in links)
        // The link left, tapped, opens its conversation on the main screen.
        untilValue { content.find(left.single().title) }.click()
        // The main screen's chat is reached through nullable casts, so the poll keeps going until
        // it exists and holds the link's conversation.
        untilValue {
            val main = activity.root.stack.value.active.instance as? MainChild
            (main?.component?.stack?.value?.active?.instance as? ChatHomeChild)?.component?.conversationLoader()
                ?.readonlyState?.value?.conversationId == left.single().conversation_id
        }
        // Unit makes the runBlocking body return Unit, as a JUnit test method must.
        Unit
    }

    /** The drawn nodes that show [text] (a fresh frame first). */
    private fun ComposeView.findAll(text: String): List<SemanticsNode> {
        // Capturing forces a frame, so the semantics tree reflects the latest composition.
        capturePng()
        return semanticsOwners.flatMap { findAll(it.rootSemanticsNode, text) }
    }

    /**
     * A node matches when any of its Text entries equals text exactly. Matches come before their
     * descendants in the result, so the first match is the one highest in the tree.
     */
    private fun findAll(node: SemanticsNode, text: String): List<SemanticsNode> =
        (if (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) listOf(node) else emptyList()) +
            node.children.flatMap { findAll(it, text) }


}
