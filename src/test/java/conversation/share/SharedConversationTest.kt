package conversation.share

import ai.x.grok.GrokApplication
import androidx.activity.ComponentActivity
import app.callback.CallbackPair
import app.feedback.SatisfactionReporter
import app.lambda.ActionHandler
import app.root.MainConfig
import app.root.MenuConfig
import app.root.RootComponent
import app.root.RootConfig
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import links.RootDependencies
import org.robolectric.Robolectric
import share.ShareLauncher
import startroute.StartRoute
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
        val id = responses.consumeAsFlow().toList().first().conversation!!.conversation_id
        val link = chat.GetShareLink().execute(GetShareLinkRequest(id)).share_link_id

        val loaded = LoadSharedConversationJob(repository, link)() as Success
        assertEquals(id, loaded.value.conversationId.value)
        // One turn: the user's message with its answer.
        val turn = loaded.value.turns.single()
        assertEquals("hello" to "You said: hello", turn.userMessage?.message to turn.agent?.text)

        // Continuing sends the share link's id; the copy is a conversation of its own.
        val clone = CloneConversationJob(repository, link)() as Success
        assertNotEquals(id, clone.value.value)

        assertTrue(LoadSharedConversationJob(repository, "no-such-link")() is Failure)
        assertTrue(CloneConversationJob(repository, "no-such-link")() is Failure)
    }

    @Test
    fun continuingOpensTheCloneOnTheRoot() = runBlocking {
        val chat = repository.clientProvider.get()
        val (requests, responses) = chat.CreateConversationAndRespond().executeIn(CoroutineScope(Dispatchers.IO))
        requests.send(CreateConversationAndRespondRequest(message = "hi"))
        requests.close()
        val id = responses.consumeAsFlow().toList().first().conversation!!.conversation_id
        val link = chat.GetShareLink().execute(GetShareLinkRequest(id)).share_link_id

        val navigation = StackNavigation<RootConfig>()
        var stack: List<RootConfig> = listOf(MainConfig(chatId = id), MenuConfig)
        navigation.subscribe { stack = it.transformer(stack) }
        val session = object : RootDependencies.Session { override val startRoute = MutableStateFlow(StartRoute.Menu) }
        val root = RootComponent(navigation, RootDependencies(Provider { null }, session) { _, _, _ -> error("no screens") })
        val reporter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SatisfactionReporter::class.java)) { _, _, _ -> null } as SatisfactionReporter
        val component = SharedConversationComponent(
            DefaultComponentContext(LifecycleRegistry()), SharedConversationArgs(link, "text"),
            CallbackPair({}, ActionHandler(0, root)), Dispatchers.Unconfined, repository,
            ShareLauncher(Robolectric.buildActivity(ComponentActivity::class.java).get()), reporter,
        )
        val loaded = withTimeout(30_000) { component.state.first { it is FieldFormatter } } as FieldFormatter
        assertEquals("hi", loaded.turns.single().userMessage?.message)

        component.onContinueClicked()
        withTimeout(30_000) { component.state.first { it is FieldFormatter && !it.isCloningConversation } }
        // The root shows only the copy's main screen.
        val shown = stack.single() as MainConfig
        assertNotEquals(id, shown.chatId)
        assertEquals(false, shown.isNew)
    }
}
