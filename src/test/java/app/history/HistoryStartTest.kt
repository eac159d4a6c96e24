package app.history

import ai.x.grok.GrokApplication
import app.chat.Config
import com.arkivanov.decompose.router.stack.pushNew
import app.chat.ConversationChild
import app.chat.SidebarChild
import app.di.AppComponent
import app.grpc.providers.GrpcEndpoint
import app.home.ChatHomeChild
import app.root.MainChild
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import pellevo.CreateConversationAndRespondRequest
import standin.StandInBackend
import chat.card.signIn
import chat.card.launchApp

/** The history from a signed-in start: the chat's sidebar lists the user's conversations, and one picked there opens in the chat and closes the sidebar. */
@RunWith(RobolectricTestRunner::class)
class HistoryStartTest {
    private val backend = StandInBackend()

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    private suspend fun until(what: () -> Any?, done: () -> Boolean) {
        repeat(1500) { if (done()) return; ShadowLooper.idleMainLooper(); delay(20) }
        fail("still ${what()}")
    }

    @Test
    fun theSidebarListsTheConversationsAndOpensOneInTheChat() = runBlocking {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        val component = app.component<AppComponent>()
        // A conversation the user had before this start.
        val (requests, responses) = component.grpcServiceProvider.get().chatClient().CreateConversationAndRespond().executeIn(CoroutineScope(Dispatchers.IO))
        requests.send(CreateConversationAndRespondRequest(message = "hello"))
        requests.close()
        val id = responses.consumeAsFlow().toList().first().conversation!!.conversation_id

        signIn()
        val activity = launchApp()
        val chatRoot = ((activity.root.stack.value.active.instance as MainChild).component.stack.value.active.instance as ChatHomeChild).component

        // Nothing in the tree opens the sidebar (the chat's callbacks hand photos, upgrades and values on): its
        // configuration is pushed as its opener would.
        chatRoot.navigation.pushNew(Config.Home)
        ShadowLooper.idleMainLooper()
        val sidebar = (chatRoot.stack.value.active.instance as SidebarChild).component
        until({ sidebar.conversations.items.value }) { (sidebar.conversations.items.value as? HistoryListState)?.items?.map { it.historyItem.id } == listOf(id) }
        until({ sidebar.pinned.items.value }) { sidebar.pinned.items.value == HistoryEmpty }

        sidebar.onConversationClicked(id)
        until({ chatRoot.stack.value.active.instance }) { chatRoot.stack.value.active.instance is ConversationChild }
        // The chat takes the conversation (its turns are the chat's reload's to show).
        val chat = chatRoot.conversationLoader().readonlyState
        until({ chat.value }) { chat.value.conversationId == id && !chat.value.isLoading }
        assertTrue(chatRoot.stack.value.backStack.isEmpty())
    }
}
