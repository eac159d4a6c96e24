/*
 * Builds a new SuggestionsFetcher on every get call by calling get on the four providers and the
 * IO context factory, then casting each result to the constructor's parameter type; a result of
 * another type throws ClassCastException.
 */
package app.searchsuggestions

import javax.inject.Provider
import coroutines.IoContextFactory
import app.feedback.FeatureFlags
import kotlin.coroutines.CoroutineContext

class SuggestionsFetcherProvider(
    val searchRepo: Provider<*>,
    val typeaheadRepoProvider: Provider<*>,
    val configManager: Provider<*>,
    val featureConfigRepository: Provider<*>,
    val ioContext: IoContextFactory
) : Provider<SuggestionsFetcher> {

    override fun get(): SuggestionsFetcher {
        return SuggestionsFetcher(
            searchRepo.get() as CachingTypeaheadRepository,
            typeaheadRepoProvider.get() as Controller,
            configManager.get() as TypeaheadConfigLoader,
            featureConfigRepository.get() as FeatureFlags,
            ioContext.get() as CoroutineContext
        )
    }

    companion object
}
