/*
 * Turns the remote typeahead flag entry into two QueryLengthRange values, one for plain search and
 * one for stream suggestions. loadConfigs fetches the entry once per call and parses each sub-map
 * on its own, so either range can fall back to the built-in values while the other is configured.
 * Nothing is kept between calls, so every call reads the flags again.
 */
package app.searchsuggestions

import app.feedback.ConfigKey
import app.feedback.FeatureFlags
import app.feedback.RemoteConfig
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Loads typeahead configuration from feature flags.
 *
 * Parses the [ConfigKey.ANDROID_CHAT_SEARCH_SUGGESTIONS] config entry into the
 * search and stream-suggestions query-length ranges consumed by the rest of the app.
 */
class TypeaheadConfigLoader(
    private val configs: FeatureFlags,
) {
    /** Loads both query-length configs from feature flags. */
    suspend fun loadConfigs(): ChatTypeaheadConfigs {
        val typeaheadConfig = configs.getConfig(ConfigKey.ANDROID_CHAT_SEARCH_SUGGESTIONS)

        return ChatTypeaheadConfigs(
            search = parseConfig(typeaheadConfig, key = "search"),
            streamSuggestions = parseConfig(typeaheadConfig, key = "stream_suggestions")
        )
    }

    /** Parses the remote config entry for the given [key], falling back to defaults. */
    private fun parseConfig(config: RemoteConfig, key: String): QueryLengthRange {
        val defaultQueryThreshold = 150.toDuration(DurationUnit.MILLISECONDS)
        val defaultQueryCacheTimeout = 1.toDuration(DurationUnit.MINUTES)
        var queryLengthRange = QueryLengthRange(
            minQueryLength = 1,
            maxQueryLength = 50,
            queryThreshold = defaultQueryThreshold,
            maxNumberOfQueries = 5,
            maxCacheTimeout = defaultQueryCacheTimeout
        )


        // If there is no sub-map for this key, every field keeps its default: 1 to 50 characters,
        // a 150 ms debounce, five suggestions and a one-minute cache age.
        val search = config.getMap(key, null)

        if (search != null) {
            val keyValueStoreNullable = RemoteConfig(search)

            val minQueryLength = keyValueStoreNullable.getInt("min_characters", 1)
            val maxQueryLength = keyValueStoreNullable.getInt("max_characters", 50)
            val defaultThresholdMillis = defaultQueryThreshold.inWholeMilliseconds
            // Any numeric type is accepted and converted to a Long, so 250.7 gives 250 ms, while a
            // non-number such as the string "250" falls back to 150 ms.
            val thresholdValue = search["debounce_timeout_millis"]
            val queryThreshold = (
                if (thresholdValue is Number) thresholdValue.toLong() else defaultThresholdMillis
                ).toDuration(DurationUnit.MILLISECONDS)
            val defaultCacheTimeoutSeconds = defaultQueryCacheTimeout.toLong(DurationUnit.SECONDS)
            // This value is in seconds, not milliseconds, so 30 gives a 30-second maximum age. For
            // the search range, the caching repository compares each entry's elapsed time against
            // this value.
            val cacheTimeoutValue = search["memory_cache_expiration_timeout_seconds"]
            val queryCacheTimeout = (
                if (cacheTimeoutValue is Number) cacheTimeoutValue.toLong() else defaultCacheTimeoutSeconds
                ).toDuration(DurationUnit.SECONDS)
            val maxNumberOfQueries = keyValueStoreNullable.getInt("max_suggestions", 5)

            queryLengthRange = QueryLengthRange(
                minQueryLength = minQueryLength,
                maxQueryLength = maxQueryLength,
                queryThreshold = queryThreshold,
                maxNumberOfQueries = maxNumberOfQueries,
                maxCacheTimeout = queryCacheTimeout
            )
        }
        return queryLengthRange
    }
}
