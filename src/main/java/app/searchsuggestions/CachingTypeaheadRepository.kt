package app.searchsuggestions

import Bf.d_2
import Bf.o_2
import Bf.q_2
import bf.l_2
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
    private val cache = ConcurrentHashMap<String, l_2<List<SuggestionItem>, q_2>>()

    override suspend fun search(query: String): ChunkResult {
        // Serve from cache if available
        val cached = getCachedSuggestions(query)
        if (cached != null) return Success(cached)

        // Cache miss - fetch from remote and store
        val result = remoteSource.search(query)
        // Only Success is stored, so failures hit the remote again next time.
        if (result is Success) {
            val items = result.value
            cache[query] = l_2(items, q_2(o_2.b()))
        }
        return result
    }

    private suspend fun getCachedSuggestions(query: String): List<SuggestionItem>? {
        val entry = cache[query] ?: return null
        // The age limit is read on every lookup, so a changed timeout applies to entries already
        // cached.
        val maxAge = configLoader.loadConfigs().search.maxCacheTimeout
        // If cached entry is still within its allowed age, serve it
        return if (d_2.c(q_2.a(entry.Y.x), maxAge) < 0) entry.x else null
    }
}
