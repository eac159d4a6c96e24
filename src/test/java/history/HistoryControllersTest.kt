package history

import ai.x.grok.GrokApplication
import app.di.AppComponent
import app.grpc.GrpcService
import app.grpc.providers.GrpcEndpoint
import app.history.ConversationController
import app.history.HistoryEmpty
import app.history.HistoryListState
import app.feedback.ConfigCategory
import app.feedback.ConfigKey
import app.feedback.FeatureFlag
import app.feedback.FeatureFlagValues
import app.feedback.FeatureFlags
import app.feedback.IntConfigKey
import app.feedback.RemoteConfig
import app.feedback.StringConfigKey
import historydata.HistoryEvents
import historydata.HistoryPagingSourceAssistedFactory
import historydata.HistoryPagingSourceFactory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
import pellevo.CreateConversationAndRespondRequest
import standin.StandInBackend

/** The user's history lists share their events: pinning in one list reloads the pinned list. */
@RunWith(RobolectricTestRunner::class)
class HistoryControllersTest {
    private val backend = StandInBackend()
    private lateinit var grpc: GrpcService
    private val controllers = mutableListOf<ConversationController>()

    @Before
    fun start() {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        val component = AppComponent(RuntimeEnvironment.getApplication() as GrokApplication)
        grpc = GrpcService(Provider { component.grpcClientProvider.get() })
    }

    @After
    fun stop() {
        controllers.forEach { it.onDestroy() }
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    private object EmptyFlags : FeatureFlags {
        override suspend fun isEnabled(flag: FeatureFlag) = false
        override suspend fun getConfig(key: ConfigKey) = RemoteConfig()
        override suspend fun getString(key: StringConfigKey, category: ConfigCategory, default: String) = default
        override suspend fun getIntValue(default: Int, key: IntConfigKey, category: ConfigCategory) = default
        override suspend fun getSurveyVariant() = FeatureFlagValues.Variant.Score
    }

    private suspend fun ConversationController.list(test: (HistoryListState) -> Boolean) =
        withTimeout(30_000) { state.first { it is HistoryListState && test(it) } as HistoryListState }

    @Test
    fun pinningInOneListReloadsTheOther() = runBlocking {
        val (requests, responses) = grpc.chatClient().CreateConversationAndRespond().executeIn(CoroutineScope(Dispatchers.IO))
        requests.send(CreateConversationAndRespondRequest(message = "hello"))
        requests.close()
        val id = responses.consumeAsFlow().toList().first().conversation!!.conversation_id

        val repo = HistoryRepo(HistoryPagingSourceAssistedFactory(HistoryPagingSourceFactory(
            Provider { Dispatchers.IO }, Provider { null }, Provider { grpc }, Provider { null }, Provider { null },
        )))
        val events = HistoryEvents()
        val rest = HistoryControllers.createCombinedMessage(repo, events, Dispatchers.IO, EmptyFlags).also { controllers += it }
        val pinned = HistoryControllers.createPinnableMessage(repo, events, Dispatchers.IO).also { controllers += it }
        rest.list { it.items.isNotEmpty() }
        withTimeout(30_000) { pinned.state.first { it == HistoryEmpty } }

        rest.onMenuClicked(id)
        rest.onTogglePinClicked()
        assertEquals(listOf(id), pinned.list { it.items.isNotEmpty() }.items.map { it.historyItem.id })
    }
}
