/*
 * Checks the search suggestions pipeline against a local backend. SuggestionsFetcherProvider
 * combines the typeahead repository with a Controller over the gRPC chat service,
 * SuggestionsViewModel turns a query flow into suggestion state, and SuggestionMergeFunction joins
 * the two sources' lists. The first test seeds the backend with conversations so both sources have
 * prompts to return, and the second calls the merge directly on fixed lists.
 */
package app.searchsuggestions

import ai.x.grok.GrokApplication
import app.di.AppComponent
import app.feedback.ConfigCategory
import app.feedback.ConfigKey
import app.feedback.FeatureFlag
import app.feedback.FeatureFlagValues
import app.feedback.FeatureFlags
import app.feedback.IntConfigKey
import app.feedback.RemoteConfig
import app.feedback.StringConfigKey
import app.grpc.GrpcService
import app.grpc.providers.GrpcEndpoint
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import connection.ConnectionGate
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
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

/** Typing a query fills the suggestions state with both sources (HTTP typeahead and the streamed Grok ones), merged. */
@RunWith(RobolectricTestRunner::class)
class CombinedSuggestionsTest {
    private val backend = StandInBackend()
    private lateinit var component: AppComponent

    /**
     * Every flag is on, every remote config is empty, and every lookup returns its default.
     */
    private class Flags : FeatureFlags {
        override suspend fun isEnabled(flag: FeatureFlag) = true
        override suspend fun getConfig(key: ConfigKey) = RemoteConfig()
        override suspend fun getString(key: StringConfigKey, category: ConfigCategory, default: String) = default
        override suspend fun getIntValue(default: Int, key: IntConfigKey, category: ConfigCategory) = default
        override suspend fun getSurveyVariant() = FeatureFlagValues.Variant.Score
    }

    @Before
    fun start() {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        component = (RuntimeEnvironment.getApplication() as GrokApplication).component()
    }

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        // runCatching keeps a failing stop from failing the test.
        runCatching { backend.stop() }
    }

    private fun fetcher(): SuggestionsFetcher {
        val grpc = GrpcService(Provider { component.grpcClientProvider.get() })
        // Each get of the Controller provider builds a new Controller and ConnectionGate over the
        // app scope.
        return SuggestionsFetcherProvider(
            component.typeaheadRepositoryProvider,
            Provider { Controller(component.appScopeProvider.get(), grpc, ConnectionGate(), component.grokAnalyticsProvider.get()) },
            component.typeaheadConfigLoaderProvider,
            Provider<FeatureFlags> { Flags() },
            component.ioContext,
        ).get()
    }

    @Test
    fun typingGetsBothSourcesMerged() = runBlocking {
        val chat = GrpcService(Provider { component.grpcClientProvider.get() }).chatClient()
        val prompts = (1..6).map { "weather $it" }
        // Each prompt is a separate conversation, and its response stream is drained before the
        // next one starts, so the six are sent in order 1 to 6.
        for (prompt in prompts) {
            val (requests, responses) = chat.CreateConversationAndRespond().executeIn(this)
            requests.send(CreateConversationAndRespondRequest(message = prompt))
            // Closing the request side ends the client's input so the call can finish.
            requests.close()
            for (chunk in responses) Unit
        }

        // The HTTP source gives the five most recent prompts, the streamed one the three oldest;
        // the merge keeps the first of each duplicate, so only "weather 1" is left of the Grok ones.
        val query = object : QueryHolder { override val query = MutableStateFlow("wea") }
        val lifecycle = LifecycleRegistry()
        // The view model gets its own lifecycle, which is destroyed once the merged state has been
        // read.
        val viewModel = SuggestionsViewModel(
            DefaultComponentContext(lifecycle), query, object : ParamsHolder {}, Dispatchers.Default,
            fetcher(), Flags(), component.grokAnalyticsProvider.get(),
        )
        // Waits up to 20 s for a state holding all six merged suggestions.
        val merged = withTimeout(20_000) { viewModel.state.first { it.searchSuggestions.size == 6 } }.searchSuggestions
        lifecycle.destroy()
        assertEquals(
            (6 downTo 2).map { SearchSuggestion("weather $it", 3, QueryMode.BING) } + SearchSuggestion("weather 1", 3, QueryMode.GROK),
            merged,
        )
    }

    @Test
    fun mergeDropsCaseDuplicatesAndPutsQuickAnswersLast() = runBlocking {
        val bing = listOf(SearchSuggestion("Paris", 2, QueryMode.BING), SearchSuggestion("pasta", 2, QueryMode.BING))
        val grok = listOf(
            SearchSuggestion("pa is 2 letters", 2, QueryMode.QUICK_ANSWER),
            SearchSuggestion("paris", 2, QueryMode.GROK),
            SearchSuggestion("party", 2, QueryMode.GROK),
        )
        // Traced merge: the typeahead list keeps its order, and "paris" is dropped because "Paris"
        // came first when case is ignored. "party" follows, and the quick answer moves to the end
        // even though it came first.
        assertEquals(
            listOf(bing[0], bing[1], grok[2], grok[0]),
            SuggestionMergeFunction(fetcher())(bing, grok),
        )
    }
}
