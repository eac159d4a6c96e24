package app.searchsuggestions

import kotlin.time.TimeSource
import cache.CacheDependency
import result.ChunkResult
import result.Success
import java.util.concurrent.ConcurrentHashMap

/**
 * Decorator that adds in-memory caching around a [SuggestionFetcher].
 *
 * On cache hit the query result is served locally (no network).
 * On cache miss the call is delegated to [remoteSource] and a successful
 * result is stored for future reads.
 */
class CachingTypeaheadRepository(
    private val remoteSource: SuggestionFetcher,
    private val configLoader: TypeaheadConfigLoader,
    cacheDependency: CacheDependency,
) : SuggestionFetcher {

    /**
     * Keyed by the exact query text. Entries are only overwritten, never removed, so stale ones
     * stay until that query succeeds again.
     */
    private val cache = ConcurrentHashMap<String, Pair<List<SuggestionItem>, TimeSource.Monotonic.ValueTimeMark>>()

    override suspend fun search(query: String): ChunkResult<List<SuggestionItem>> {
        // Serve from cache if available
        val cached = getCachedSuggestions(query)
        if (cached != null) return Success(cached)

        // Cache miss - fetch from remote and store
        val result = remoteSource.search(query)
        // Only Success is stored, so failures hit the remote again next time.
        if (result is Success) {
            val items = result.value
            cache[query] = Pair(items, TimeSource.Monotonic.markNow())
        }
        return result
    }

    private suspend fun getCachedSuggestions(query: String): List<SuggestionItem>? {
        val entry = cache[query] ?: return null
        // The age limit is read on every lookup, so a changed timeout applies to entries already
        // cached.
        val maxAge = configLoader.loadConfigs().search.maxCacheTimeout
        // If cached entry is still within its allowed age, serve it
        return if (entry.second.elapsedNow() < maxAge) entry.first else null
    }
}
