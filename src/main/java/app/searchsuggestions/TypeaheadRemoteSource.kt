package app.searchsuggestions

import android.content.Context
import android.net.Uri
import app.feedback.ConfigCategory
import app.feedback.FeatureFlags
import app.feedback.StringConfigKey
import app.ui.screens.ComposeHelpers
import app.ui.util2.getCurrentLocale
import C9.a
import cf.w0
import gf.i_2
import H1.g0_2
import jg.n_2
import kotlinx.serialization.SerializationException
import Mf.O
import result.ChunkResult
import result.Failure
import result.Success
import vg.Z_2
import vg.c0_2
import vg.h0_2

/**
 * Network-backed implementation of [SuggestionFetcher] that queries the Bing-Chat
 * typeahead API.  Handles URL building, HTTP calls, JSON decoding, and result mapping.
 *
 * This source does **not** perform caching - that is handled by [CachingTypeaheadRepository].
 */
class TypeaheadRemoteSource(
    private val context: Context,
    private val client: Z_2,
    private val configs: FeatureFlags,
    private val dispatcher: i_2,
) : SuggestionFetcher {

    override suspend fun search(query: String): ChunkResult =
        O(dispatcher) {
            queryBing(query)
        }

    /** Queries the Bing API and decodes the response into a [ChunkResult]. */
    private suspend fun queryBing(query: String): ChunkResult {
        // Any exception from building or sending the request becomes an error result instead of
        // propagating, with the exception message included.
        val httpResponse = try {
            executeRequest(query)
        } catch (e: Exception) {
            return ComposeHelpers.createErrorResult("Error querying Bing: ${e.message}")
        }
        if (!httpResponse.g()) {
            return ComposeHelpers.createErrorResult("Response was not successful ${httpResponse.w0}")
        }
        val body = httpResponse.z0
            ?: return ComposeHelpers.createErrorResult("Missing response body")
        val bodyString = try {
            body.g()
        } catch (e: Exception) {
            return ComposeHelpers.createErrorResult("Error reading response body: ${e.message}")
        }
        // Only SerializationException is caught, and it is returned as Failure carrying the
        // exception rather than as an error result.
        val parsed = try {
            json.a(bodyString, TypeaheadResponse.serializer())
        } catch (e: SerializationException) {
            return Failure(e)
        }
        // A decoded response with success false yields an empty Success, not a failure, so the
        // caching layer stores it like any other result.
        if (!parsed.success) return Success(emptyList())
        return Success(w0(parsed.items))
    }

    private suspend fun buildUrlAsync(query: String): c0_2 {
        val builder = g0_2().apply {
            u(buildSearchUrl(query))
        }
        return builder.h()
    }

    private suspend fun buildSearchUrl(query: String): String {
        val endpoint = endpointUri()
        val lang = getCurrentLocale(context).toLanguageTag()
        // appendQueryParameter encodes the raw query, so spaces or '&' in user text cannot break
        // the URL.
        return endpoint.buildUpon()
            .appendQueryParameter("q", query)
            .appendQueryParameter("lang", lang)
            .appendQueryParameter("platform", "android")
            .toString()
    }

    /**
     * The endpoint is read on every request and falls back to MASTER_URL, so a config change
     * applies from the next query.
     */
    private suspend fun endpointUri(): Uri {
        val endpoint = configs.getString(
            StringConfigKey.BING_CLOUDFARE_CHAT_TYPEAHEAD_URL,
            ConfigCategory.GENERAL,
            MASTER_URL
        )
        return Uri.parse(endpoint)
    }

    private suspend fun executeRequest(query: String): h0_2 {
        val request = buildUrlAsync(query)
        return client.b(request).e()
    }

    private companion object {
        /**
         * Extra response fields and non-strict JSON are tolerated, so they do not cause a
         * SerializationException.
         */
        private val json: n_2 = a {
            ignoreUnknownKeys = true
            isLenient = true
        }
        private const val MASTER_URL = "https://assistant.example/_worker/typeahead"
    }
}
