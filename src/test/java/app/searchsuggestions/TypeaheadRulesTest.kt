/*
 * Tests the typeahead's building blocks apart from the app. A fake FeatureFlags feeds remote
 * config into TypeaheadConfigLoader, and the loaded ranges are checked field by field.
 * CachingTypeaheadRepository wraps a scripted SuggestionFetcher so each call to the remote can be
 * counted. TypeaheadRemoteSource is pointed at a MockWebServer that serves one scripted response
 * per request, in the order they were queued.
 */
package app.searchsuggestions

import app.feedback.ConfigCategory
import app.feedback.ConfigKey
import app.feedback.FeatureFlag
import app.feedback.FeatureFlagValues
import app.feedback.FeatureFlags
import app.feedback.IntConfigKey
import app.feedback.RemoteConfig
import app.feedback.StringConfigKey
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.ChunkResult
import result.Failure
import result.Success

/** The typeahead limits from remote config, the cache's age and what a bad answer from the server gives. */
@RunWith(RobolectricTestRunner::class)
class TypeaheadRulesTest {
    /**
     * The fake answers the typeahead map only for ANDROID_CHAT_SEARCH_SUGGESTIONS and an empty
     * config for any other key. getString returns url when one is given, which is how the remote
     * source gets its endpoint. Every flag is off, and int values fall back to their defaults.
     */
    private class Flags(val typeahead: Map<String, Any?>, val url: String? = null) : FeatureFlags {
        override suspend fun isEnabled(flag: FeatureFlag) = false
        override suspend fun getConfig(key: ConfigKey) = if (key == ConfigKey.ANDROID_CHAT_SEARCH_SUGGESTIONS) RemoteConfig(typeahead) else RemoteConfig()
        override suspend fun getString(key: StringConfigKey, category: ConfigCategory, default: String) = url ?: default
        override suspend fun getIntValue(default: Int, key: IntConfigKey, category: ConfigCategory) = default
        override suspend fun getSurveyVariant() = FeatureFlagValues.Variant.Score
    }

    @Test
    fun configFillsMissingFieldsWithDefaults() = runBlocking {
        // For "search", min_characters 3 is taken and the string "200" is ignored, so the debounce
        // stays at the 150 ms default. 30.9 seconds becomes 30 seconds. "streamSuggestions" isn't
        // in the map, so it gets every default, with a one-minute age.
        val configs = TypeaheadConfigLoader(
            Flags(mapOf("search" to mapOf("min_characters" to 3, "debounce_timeout_millis" to "200", "memory_cache_expiration_timeout_seconds" to 30.9)))
        ).loadConfigs()
        // A string debounce is not a number: the default stays; seconds are truncated.
        assertEquals(QueryLengthRange(3, 50, 150.milliseconds, 5, 30.seconds), configs.search)
        assertEquals(QueryLengthRange(1, 50, 150.milliseconds, 5, 1.minutes), configs.streamSuggestions)
    }

    @Test
    fun cacheServesFreshSuccessesOnly() = runBlocking {
        var calls = 0
        // The remote hands out these answers in queue order. calls counts how many times it was
        // actually reached.
        val answers = ArrayDeque<ChunkResult<List<SuggestionItem>>>(listOf(Failure(RuntimeException("down"), null), Success(listOf("a")), Success(listOf("b"))))
        val remote = object : SuggestionFetcher {
            override suspend fun search(query: String) = answers.removeFirst().also { calls++ }
        }
        val cached = CachingTypeaheadRepository(remote, TypeaheadConfigLoader(Flags(mapOf("search" to mapOf("memory_cache_expiration_timeout_seconds" to 60)))), cache.CacheDependency())
        // The failure isn't cached, so the next call reaches the remote and gets "a". The third
        // call is served from the cache, which leaves calls at 2.
        assertTrue(cached.search("q") is Failure)
        assertEquals(Success(listOf("a")), cached.search("q"))
        assertEquals(Success(listOf("a")), cached.search("q"))
        assertEquals(2, calls)

        // With no age allowed, every look-up goes to the remote again.
        val expiring = CachingTypeaheadRepository(remote, TypeaheadConfigLoader(Flags(mapOf("search" to mapOf("memory_cache_expiration_timeout_seconds" to 0)))), cache.CacheDependency())
        // "b" is still queued, because the cached call never took it. With an age of 0, the next
        // two look-ups take "b" and then "c".
        answers.addAll(listOf(Success(listOf("c")), Success(listOf("d"))))
        assertEquals(Success(listOf("b")), expiring.search("q"))
        assertEquals(Success(listOf("c")), expiring.search("q"))
    }

    @Test
    fun badAnswersFromTheServer() = runBlocking {
        val server = MockWebServer()
        // The three responses are served in order: a 500, a body that says it failed but carries
        // items, and JSON cut off mid-array.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("""{"success":false,"items":["x"]}"""))
        server.enqueue(MockResponse().setBody("""{"items":[1,"""))
        server.start()
        try {
            // The fake's url stands in for the configured endpoint, so every search goes to the
            // mock server.
            val source = TypeaheadRemoteSource(RuntimeEnvironment.getApplication(), OkHttpClient(), Flags(emptyMap(), server.url("/typeahead").toString()), Dispatchers.IO)
            // A non-2xx status becomes a Failure whose message ends with the code.
            assertEquals("Response was not successful 500", (source.search("pa ris&x") as Failure).message)
            // The configured endpoint is asked, with the query encoded.
            assertEquals("pa ris&x", server.takeRequest().requestUrl?.queryParameter("q"))
            // With "success" false, the items are dropped and an empty list is returned instead of
            // a failure.
            assertEquals(Success(emptyList<String>()), source.search("b"))
            // The truncated body fails to parse, and the parser's SerializationException is kept
            // as the failure's throwable.
            assertTrue((source.search("c") as Failure).throwable is SerializationException)
        } finally {
            // The server is shut down even when an assertion above throws.
            server.shutdown()
        }
    }
}
