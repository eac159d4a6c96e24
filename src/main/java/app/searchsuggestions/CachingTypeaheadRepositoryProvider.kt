package app.searchsuggestions

import javax.inject.Provider
import dagger.internal.Factory
import cache.CacheDependency
class CachingTypeaheadRepositoryProvider(
    private val configLoaderProvider: Provider<TypeaheadConfigLoader>,
    private val repo: Provider<SuggestionFetcher>,
) : Factory<CachingTypeaheadRepository> {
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
