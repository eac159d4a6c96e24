package app.history

import ai.x.grok.GrokApplication
import app.di.AppComponent
import app.grpc.GrpcService
import app.grpc.providers.GrpcEndpoint
import app.ui5.HistoryDataSource
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pellevo.ChatClient
import pellevo.CreateConversationAndRespondRequest
import standin.StandInBackend

/** The history against the stand-in backend: a refused rename or delete keeps the item. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private val backend = StandInBackend()
    private lateinit var chat: ChatClient
    private val controllers = mutableListOf<ConversationController>()

    @Before
    fun start() {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val component = AppComponent(RuntimeEnvironment.getApplication() as GrokApplication)
        chat = GrpcService(Provider { component.grpcClientProvider.get() }).chatClient()
    }

    @After
    fun stop() {
        controllers.forEach { it.onDestroy() }
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    /**
     * The page size of 1 goes with the single() checks below, which need the list to hold exactly
     * one item.
     */
    private fun controller() =
        ConversationController(HistoryDataSource(chat, false, pageSize = 1), CoroutineScope(Dispatchers.IO + SupervisorJob()))
            .also { controllers += it }

    private suspend fun newConversation(message: String): String {
        val (requests, responses) = chat.CreateConversationAndRespond().executeIn(CoroutineScope(Dispatchers.IO))
        requests.send(CreateConversationAndRespondRequest(message = message))
        requests.close()
        // Closing the requests ends the client's side of the stream; toList waits for all
        // responses, and the first holds the new id.
        return responses.consumeAsFlow().toList().first().conversation!!.conversation_id
    }

    /**
     * Waits up to 30 seconds for the first list state the check accepts, else withTimeout throws.
     */
    private suspend fun ConversationController.list(test: (HistoryListState) -> Boolean) =
        withTimeout(30_000) { state.first { it is HistoryListState && test(it) } as HistoryListState }

    private fun HistoryListState.titles() = items.map { it.historyItem.title }.toSet()

    @Test
    fun failedRenameAndDeleteKeepTheItem() = runBlocking {
        val id = newConversation("kept")
        val history = controller()
        history.list { it.items.isNotEmpty() }
        // The conversation is gone from the backend while the controller still lists it, so the
        // rename and delete below act on an id the backend no longer has.
        chat.DeleteConversation().execute(pellevo.DeleteConversationRequest(id))

        history.onMenuClicked(id)
        history.onEditClicked()
        history.onTitleChanged("lost")
        // single() also requires the list to still hold exactly one item; the wait ends once that
        // item is no longer loading and the edit is closed.
        val afterRename = history.list { it.items.single().let { item -> !item.isLoading && it.editableItem == null } }
        assertEquals(setOf("kept"), afterRename.titles())

        history.onMenuClicked(id)
        history.onDeleteClicked()
        // The refused delete leaves the item, no longer loading.
        assertEquals(setOf("kept"), history.list { it.items.single().let { item -> !item.isLoading && it.actionableItem == null } }.titles())
    }
}
