package app.searchsuggestions

import ai.x.grok.GrokApplication
import app.di.AppComponent
import app.grpc.GrpcService
import app.grpc.providers.GrpcEndpoint
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pellevo.CreateConversationAndRespondRequest
import result.Failure
import result.Success
import standin.StandInBackend

/** Typing a prefix gets completions from the prompts the backend has been sent. */
@RunWith(RobolectricTestRunner::class)
class TypeaheadJobTest {
    private val backend = StandInBackend()
    private lateinit var component: AppComponent

    @Before
    fun start() {
        System.setProperty(GrpcEndpoint.PROPERTY, backend.start())
        component = (RuntimeEnvironment.getApplication() as GrokApplication).component()
    }

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        // The test already stops the backend itself, so this second stop is wrapped to keep a
        // throw from failing the teardown.
        runCatching { backend.stop() }
    }

    @Test
    fun typingAPrefixSuggestsEarlierPrompts() = runBlocking {
        val chat = GrpcService(Provider { component.grpcClientProvider.get() }).chatClient()
        for (prompt in listOf("weather in Paris", "Weather tomorrow", "what is a stand-in?")) {
            // Each prompt is a whole exchange: one request is sent, the request stream is closed,
            // and every response chunk is drained before the next prompt goes out.
            val (requests, responses) = chat.CreateConversationAndRespond().executeIn(this)
            requests.send(CreateConversationAndRespondRequest(message = prompt))
            requests.close()
            for (chunk in responses) Unit
        }

        val typeahead = component.typeaheadRepositoryProvider.get()
        assertEquals(Success(listOf("Weather tomorrow", "weather in Paris")), typeahead.search("wea"))
        // Within the cache's age the same prefix is answered without the backend; a new one fails.
        backend.stop()
        assertEquals(Success(listOf("Weather tomorrow", "weather in Paris")), typeahead.search("wea"))
        // "what" was never asked while the backend was up, so nothing is cached for it.
        assertTrue(typeahead.search("what") is Failure)
    }
}
