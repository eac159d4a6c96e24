package conversation.share

import ai.x.grok.GrokApplication
import kotlinx.coroutines.flow.first
import app.di.AppComponent
import app.grpc.providers.GrpcEndpoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pellevo.AddResponseRequest
import pellevo.CreateConversationAndRespondRequest
import pellevo.GetShareLinkRequest
import result.Failure
import result.Success
import standin.StandInBackend

/** Opening a shared link against the stand-in backend: the conversation loads, and continuing it clones it. */
@RunWith(RobolectricTestRunner::class)
class SharedConversationTest {
    private val backend = StandInBackend()
    private lateinit var repository: ResolvedPromptState

    @Before
    fun start() {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        repository = AppComponent(RuntimeEnvironment.getApplication() as GrokApplication).sharedConversationRepositoryProvider.get()
    }

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    @Test
    fun sharedConversationLoadsAndIsCloned() = runBlocking {
        val chat = repository.clientProvider.get()
        val (requests, responses) = chat.CreateConversationAndRespond().executeIn(CoroutineScope(Dispatchers.IO))
        requests.send(CreateConversationAndRespondRequest(message = "hello"))
        requests.close()
        val created = responses.consumeAsFlow().toList()
        val id = created.first().conversation!!.conversation_id
        // The answer is regenerated (an empty turn under the user's): the shared turn carries the newer answer.
        val (again, regenerated) = chat.AddResponse().executeIn(CoroutineScope(Dispatchers.IO))
        // The third argument is the id of the user's response, taken from the creation stream.
        again.send(AddResponseRequest(id, "", created.firstNotNullOf { it.response?.user_response }.response_id))
        again.close()
        // This is the id of the regenerated model response, which the loaded turn must carry in
        // place of the first answer.
        val latest = regenerated.consumeAsFlow().toList().firstNotNullOf { it.model_response }.response_id
        val link = chat.GetShareLink().execute(GetShareLinkRequest(id)).share_link_id

        // Jobs are invoked as functions, and the cast to Success fails the test on any Failure.
        val loaded = LoadSharedConversationJob(repository, link)() as Success
        assertEquals(id, loaded.value.conversationId.value)
        // One turn: the user's message with its answer.
        val turn = loaded.value.turns.single()
        assertEquals("hello" to "You said: hello", turn.userMessage?.message to turn.agent?.text)
        assertEquals(latest, turn.agent?.responseId)

        // Continuing sends the share link's id; the copy is a conversation of its own.
        val clone = CloneConversationJob(repository, link)() as Success
        assertNotEquals(id, clone.value.value)

        // An unknown link comes back as a Failure from both jobs rather than as a thrown
        // exception.
        assertTrue(LoadSharedConversationJob(repository, "no-such-link")() is Failure)
        assertTrue(CloneConversationJob(repository, "no-such-link")() is Failure)
    }
}
