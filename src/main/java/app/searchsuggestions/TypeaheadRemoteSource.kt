/*
 * Fetches suggestions over HTTP. search moves onto the injected dispatcher, and queryBing builds a
 * URL from the flag-configured endpoint plus query, locale and platform parameters, runs a
 * blocking call and decodes the JSON body. Transport, status and body-read errors become error
 * results, and decoding errors become a Failure wrapping the SerializationException.
 */
package app.searchsuggestions

import android.content.Context
import android.net.Uri
import app.feedback.ConfigCategory
import app.feedback.FeatureFlags
import app.feedback.StringConfigKey
import app.grpc.providers.GrpcEndpoint
import app.ui.util2.getCurrentLocale
import errors.createErrorResult
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import result.ChunkResult
import result.Failure
import result.Success

/**
 * Network-backed implementation of [SuggestionFetcher] that queries the Bing-Chat
 * typeahead API.  Handles URL building, HTTP calls, JSON decoding, and result mapping.
 *
 * This source does **not** perform caching - that is handled by [CachingTypeaheadRepository].
 */
class TypeaheadRemoteSource(
    private val context: Context,
    private val client: OkHttpClient,
    private val configs: FeatureFlags,
    private val dispatcher: CoroutineContext,
) : SuggestionFetcher {

    override suspend fun search(query: String): ChunkResult<List<SuggestionItem>> =
        withContext(dispatcher) {
            queryBing(query)
        }

    /** Queries the Bing API and decodes the response into a [ChunkResult]. */
    suspend fun queryBing(query: String): ChunkResult<List<SuggestionItem>> {
        val httpResponse = try {
            executeRequest(query)
        } catch (e: Exception) {
            return createErrorResult("Error querying Bing: ${e.message}")
        }
        // A non-2xx response is closed before returning, and the error message carries its status
        // code, for example 503.
        if (!httpResponse.isSuccessful) {
            httpResponse.close()
            return createErrorResult("Response was not successful ${httpResponse.code}")
        }
        val body = httpResponse.body
            ?: return createErrorResult("Missing response body")
        val bodyString = try {
            body.string()
        } catch (e: Exception) {
            return createErrorResult("Error reading response body: ${e.message}")
        }
        val parsed = try {
            json.decodeFromString(TypeaheadResponse.serializer(), bodyString)
        } catch (e: SerializationException) {
            return Failure(e)
        }
        // A body whose success flag is false still yields an empty Success, so the caching
        // repository stores it like any other result.
        if (!parsed.success) return Success(emptyList())
        return Success(parsed.items.toList())
    }

    private suspend fun buildUrlAsync(query: String): Request {
        val builder = Request.Builder().apply {
            url(buildSearchUrl(query))
        }
        return builder.build()
    }

    private suspend fun buildSearchUrl(query: String): String {
        val endpoint = endpointUri()
        val lang = getCurrentLocale(context).toLanguageTag()
        // appendQueryParameter encodes each value and keeps any query already on the endpoint. For
        // example, "cat" with an en-US locale adds q=cat, lang=en-US and platform=android.
        return endpoint.buildUpon()
            .appendQueryParameter("q", query)
            .appendQueryParameter("lang", lang)
            .appendQueryParameter("platform", "android")
            .toString()
    }

    private suspend fun endpointUri(): Uri {
        // The endpoint is read from flags on every request, with MASTER_URL passed as the default.
        val endpoint = configs.getString(
            StringConfigKey.BING_CLOUDFARE_CHAT_TYPEAHEAD_URL,
            ConfigCategory.GENERAL,
            MASTER_URL
        )
        return Uri.parse(endpoint)
    }

    private suspend fun executeRequest(query: String): Response {
        val request = buildUrlAsync(query)
        return client.newCall(request).execute()
    }

    private companion object {
        private val json: Json = Json {
            // Response fields that the model does not declare are skipped instead of failing
            // decoding.
            ignoreUnknownKeys = true
            isLenient = true
        }
        /**
         * This is a getter, so the base URL is read again on each access.
         */
        private val MASTER_URL get() = GrpcEndpoint.baseUrl + "_worker/typeahead"
    }
}
