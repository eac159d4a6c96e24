package app.grpc

import ai.x.grok.GrokApplication
import app.chat2.ConversationFetchCoroutine
import app.chat2.ListResponsesCoroutine
import app.di.AppComponent
import app.grok.media.LikeMediaPostCall
import app.grok.media.ListMediaPostsCall
import app.grok.media.UnlikeMediaPostCall
import app.grpc.providers.GrpcEndpoint
import app.runtime.registerDeviceToken
import app.settings.SoftDeleteAllConversationsCall
import app.tasks.ArchiveTaskCall
import app.tasks.GetInactiveUserTasksCall
import app.tasks.GetUserTasksCall
import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStatus
import conversation.share.CloneConversationCall
import conversation.share.GetShareLinkCall
import javax.inject.Provider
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
import pellevo.CreateConversationAndRespondRequest
import pellevo.CreateMediaPostRequest
import pellevo.GrpcMediaClient
import pellevo.GrpcSettingsClient
import pellevo.MediaPostSource
import pellevo.MediaPostType
import pellevo_v2.CreateTaskRequest
import pellevo_v2.GrpcGrokTasksClient
import standin.StandInBackend

/** The app's gRPC calls, made through its own client code, against the stand-in backend on this machine. */
@RunWith(RobolectricTestRunner::class)
class StandInBackendTest {
    private val backend = StandInBackend()
    private lateinit var grpc: GrpcService

    @Before
    fun start() {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val component = AppComponent(RuntimeEnvironment.getApplication() as GrokApplication)
        grpc = GrpcService(Provider { component.grpcClientProvider.get() })
    }

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    @Test
    fun chatAnswerStreamsBackAndTheConversationIsKept() = runBlocking {
        val chat = grpc.chatClient()
        val (requests, responses) = chat.CreateConversationAndRespond().executeIn(this)
        requests.send(CreateConversationAndRespondRequest(message = "What is a stand-in?"))
        requests.close()
        val chunks = responses.consumeAsFlow().toList()
        val id = chunks.first().conversation!!.conversation_id
        assertEquals("You said: What is a stand-in? ", chunks.mapNotNull { it.response?.token }.joinToString(""))

        val conversation = ConversationFetchCoroutine(chat, id)
        assertEquals(listOf("human", "assistant"), conversation.responses.map { it.sender })
        assertEquals(2, ListResponsesCoroutine(chat, id).responses.size)

        // A share link opens a copy under a new id.
        val link = GetShareLinkCall(id)(chat)
        val clone = CloneConversationCall(link.share_link_id)(chat).conversation!!
        assertNotEquals(id, clone.conversation_id)
        assertEquals(conversation.responses, clone.responses)

        SoftDeleteAllConversationsCall(chat)
        val gone = runCatching { ConversationFetchCoroutine(chat, id) }.exceptionOrNull() as GrpcException
        assertEquals(GrpcStatus.NOT_FOUND, gone.grpcStatus)
    }

    @Test
    fun likesAndTasksAreKept() = runBlocking {
        val media = GrpcMediaClient(grpc.client.value)
        val post = media.CreateMediaPost().execute(CreateMediaPostRequest("images/a.png", MediaPostType.MEDIA_POST_TYPE_IMAGE)).post!!
        with(LikeMediaPostCall(post.id)) { media() }
        val liked = with(ListMediaPostsCall(10, "", MediaPostSource.MEDIA_POST_SOURCE_LIKED, null)) { media() }
        assertEquals(listOf(post.id), liked.posts.map { it.id })
        UnlikeMediaPostCall(post.id)(media)
        assertTrue(with(ListMediaPostsCall(10, "", MediaPostSource.MEDIA_POST_SOURCE_LIKED, null)) { media() }.posts.isEmpty())

        val tasks = GrpcGrokTasksClient(grpc.client.value)
        val task = tasks.CreateTask().execute(CreateTaskRequest(title = "Daily news"))
        ArchiveTaskCall(tasks, task.task_id)()
        assertTrue(GetUserTasksCall(tasks)().tasks.isEmpty())
        assertEquals(listOf("Daily news"), GetInactiveUserTasksCall(tasks)().tasks.map { it.title })

        GrpcSettingsClient(grpc.client.value).registerDeviceToken("token-1")
        assertEquals(listOf("token-1"), backend.deviceTokens)
    }
}
