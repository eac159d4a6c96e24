package app.searchsuggestions

import af.a_2
import cache.CacheDependency
import Zd.d_2

class CachingTypeaheadRepositoryProvider(
    private val configLoaderProvider: d_2<TypeaheadConfigLoader>,
    private val repo: a_2<SuggestionFetcher>,
) : d_2<CachingTypeaheadRepository> {
    /**
     * Each call creates a repository with its own empty cache, so repositories never share
     * results.
     */
    override fun get(): CachingTypeaheadRepository =
        CachingTypeaheadRepository(
            remoteSource = repo.get(),
            configLoader = configLoaderProvider.get(),
            cacheDependency = CacheDependency(),
        )
}
