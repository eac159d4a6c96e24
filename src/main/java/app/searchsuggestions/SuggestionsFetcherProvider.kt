package app.searchsuggestions

import app.coroutines.IoContextFactory
import app.feedback.FeatureFlags
import kotlin.coroutines.CoroutineContext

class SuggestionsFetcherProvider(
    val searchRepo: af.a_2<*>,
    val typeaheadRepoProvider: Zd.d_2<*>,
    val configManager: af.a_2<*>,
    val featureConfigRepository: af.a_2<*>,
    val ioContext: IoContextFactory
) : Zd.d_2<SuggestionsFetcher> {

    /**
     * Builds a new SuggestionsFetcher per call. Each dependency is resolved and cast here, so a
     * wrong type throws ClassCastException.
     */
    override fun get(): SuggestionsFetcher {
        return SuggestionsFetcher(
            searchRepo.get() as SearchRepo,
            typeaheadRepoProvider.get() as Controller,
            configManager.get() as TypeaheadConfigLoader,
            featureConfigRepository.get() as FeatureFlags,
            ioContext.get() as CoroutineContext
        )
    }

    companion object
}
