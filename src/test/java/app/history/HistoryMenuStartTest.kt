package app.history

import ai.x.grok.GrokApplication
import android.content.Intent
import chat.card.untilValue
import chat.card.until
import java.io.File
import app.di.AppComponent
import app.grpc.GrpcService
import app.grpc.providers.GrpcEndpoint
import app.home.ChatHomeChild
import app.media.ImageRef
import app.menu.HomePageChild
import app.root.MainChild
import app.root.MenuChild
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pellevo.CreateConversationAndRespondRequest
import standin.StandInBackend
import chat.card.signIn
import chat.card.launchApp
import chat.card.screen
import chat.card.find
import chat.card.click
import chat.card.type
import chat.card.waitFor
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/**
 * From a signed-in start the chat's menu button opens the menu, whose home page lists the user's
 * conversations from the stand-in (target/screen-history.png); through a row's drawn menu (target/screen-history-menu.png)
 * a conversation is deleted and the list pages on, and one is renamed in its drawn title field, pinned, shared and
 * unpinned; a click on a row opens the conversation (it loads into the chat).
 */
@RunWith(RobolectricTestRunner::class)
class HistoryMenuStartTest {
    private val backend = StandInBackend()

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    @Test
    fun theMenuListsPagesAndActsOnTheConversations() = runBlocking {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        val chat = GrpcService(Provider { app.component<AppComponent>().grpcClientProvider.get() }).chatClient()
        // 21 conversations: one more than a page.
        val ids = (1..21).map { n ->
            val (requests, responses) = chat.CreateConversationAndRespond().executeIn(CoroutineScope(Dispatchers.IO))
            requests.send(CreateConversationAndRespondRequest(message = "talk $n"))
            requests.close()
            responses.consumeAsFlow().toList().first().conversation!!.conversation_id
        }
        signIn()
        val activity = launchApp()
        fun chatRoot() = ((activity.root.stack.value.active.instance as MainChild).component.stack.value.active.instance as ChatHomeChild).component
        chatRoot().callbacks.root()
        val menu = (activity.root.stack.value.active.instance as MenuChild).component
        val history = (menu.stack.value.active.instance as HomePageChild).component.history!!
        // The lists are shared while something watches them, as a drawn screen does.
        val watchers = listOf(history.items, history.pinnedItems).map { flow -> launch(Dispatchers.IO) { flow.collect {} } }
        val items = history.list { it.items.size == 20 }
        assertEquals("talk 21", items.items.first().historyItem.title)

        val ref = { id: String -> ImageRef("conversation", id, null) }
        val content = activity.screen
        // The drawn row's menu button, then the drawn menu's choice.
        suspend fun menu(title: String) =
            untilValue { content.find(title) }.find { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "More" } == true }!!.click()
        suspend fun choose(title: String, choice: String) = menu(title).also { content.waitFor(choice).click() }
        // A conversation is deleted before the list pages on: the next page still starts after the first page's last row.
        choose("talk 19", "Delete")
        history.list { list -> list.items.size == 19 && list.items.none { it.historyItem.id == ids[18] } }
        history.onEvent(OnItemsEndReached)
        assertEquals("talk 1", history.list { it.items.size == 20 && it.cursor == null }.items.last().historyItem.title)

        // Rename draws the title field; its done keeps the new title.
        choose("talk 21", "Rename")
        content.type("Renamed")
        content.waitFor("Done").click()
        history.list { list -> list.items.any { it.historyItem.title == "Renamed" && !it.isLoading } }

        choose("Renamed", "Pin")
        history.list { list -> list.items.none { it.historyItem.id == ids[20] } }
        assertEquals("Renamed", history.list(history.pinnedItems) { it.items.isNotEmpty() }.items.single().historyItem.title)

        // The pinned row's menu (target/screen-history-menu.png) offers Unpin; its share hands the link on.
        menu("Renamed")
        content.waitFor("Unpin")
        File("target/screen-history-menu.png").writeBytes(content.capturePng())
        content.waitFor("Share").click()
        // The chooser among the started activities (the start may ask for permissions first).
        val chooser = untilValue { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER } }
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, shared.contains("/share/"))
        // Unpinned, it leaves the pinned list for the other list.
        choose("Renamed", "Unpin")
        history.list(history.pinnedItems) { it.items.isEmpty() }
        history.list { list -> list.items.any { it.historyItem.id == ids[20] } }

        // The menu draws the rows; a click on a row's title opens it.
        val row = untilValue { content.find("talk 20") }
        // Drawn two seconds on, once the closed menu's animation has run.
        content.capturePng(1_000_000_000L)
        File("target/screen-history.png").writeBytes(content.capturePng(2_000_000_000L))
        row.click()
        // The main screen comes back with the conversation loading into the chat (its turns, up to its last answer).
        val opened = untilValue { (activity.root.stack.value.active.instance as? MainChild)?.let { chatRoot().conversationLoader().readonlyState.value.takeIf { it.lastResponseId != null } } }
        assertEquals(ids[19], opened.conversationId)
        watchers.forEach { it.cancel() }

        // Deleting the conversation the chat shows leaves a new chat.
        val shown = chatRoot()
        shown.callbacks.root()
        val again = ((activity.root.stack.value.active.instance as MenuChild).component.stack.value.active.instance as HomePageChild).component.history!!
        val watching = launch(Dispatchers.IO) { again.items.collect {} }
        again.list { list -> list.items.any { it.historyItem.id == ids[19] } }
        again.onEvent(OnItemMenuClicked(ref(ids[19])))
        again.onEvent(OnItemDeleteRequested)
        until { shown.conversationLoader().readonlyState.value.conversationId == null }
        watching.cancel()
    }

    /** The drawn node that shows [text], once a frame shows it. */
    private suspend fun HistoryComponent.list(flow: kotlinx.coroutines.flow.StateFlow<CardModel> = items, test: (HistoryListState) -> Boolean) =
        untilValue { (flow.value as? HistoryListState)?.takeIf(test) }

}
