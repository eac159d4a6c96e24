/*
 * Builds a CachingTypeaheadRepository from two untyped providers on each get call, casting each
 * provider's result to the type the repository needs and passing a new CacheDependency.
 */
package app.searchsuggestions

import javax.inject.Provider
import cache.CacheDependency
class CachingTypeaheadRepositoryProvider(
    private val configLoaderProvider: Provider<*>,
    private val repo: Provider<*>,
) : Provider<CachingTypeaheadRepository> {
    override fun get(): CachingTypeaheadRepository =
        CachingTypeaheadRepository(
            remoteSource = repo.get() as SuggestionFetcher,
            configLoader = configLoaderProvider.get() as TypeaheadConfigLoader,
            cacheDependency = CacheDependency(),
        )
}
