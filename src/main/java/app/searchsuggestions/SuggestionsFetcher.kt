package app.searchsuggestions

import app.feedback.FeatureFlag
import app.feedback.FeatureFlags
import app.query.SuggestionsQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

class SuggestionsFetcher(
    val searchRepo: CachingTypeaheadRepository,
    val typeaheadRepo: Controller,
    val configManager: TypeaheadConfigLoader,
    val featureConfigRepository: FeatureFlags,
    val ioContext: CoroutineContext
) {
    /**
     * Configs are loaded on every call, so a changed delay or config applies only from the next
     * fetchSuggestions call.
     */
    suspend fun fetchSuggestions(query: SuggestionsQuery): Flow<List<SearchSuggestion>> {
        val (bingConfig, grokConfig) = configManager.loadConfigs()

        // flowOn moves this source's upstream work onto ioContext while downstream collection
        // stays in the caller's context.
        val bingQuerySuggestions = Pf.C_2.D(
            Pf.C_2.l(query, Mf.G_2.L(bingConfig.queryThreshold)),
            SuggestionQueryFlow(
                bingConfig,
                this,
                bingConfig
            )
        )
            .flowOn(ioContext)

        // The second source only runs when streaming suggestions are switched on
        val grokQuerySuggestions = if (featureConfigRepository.isEnabled(FeatureFlag.ANDROID_CHAT_STREAMING_SUGGESTIONS_ENABLED)) {
            Pf.C_2.D(
                Pf.C_2.l(query, Mf.G_2.L(grokConfig.queryThreshold)),
                Pf.B_2(
                    null,
                    grokConfig,
                    this,
                    grokConfig
                )
            )
                .flowOn(ioContext)
        } else {
            // With the flag off the second input is built from an empty list, so the combining
            // step still receives two flows.
            Pf.m_2(0, emptyList<SearchSuggestion>())
        }

        // Each source goes through its own operator before SuggestionsCombiner joins them, and
        // CombinedSuggestionsOperator then applies to the joined result.
        return Pf.H_2(
            Pf.q0_2(
                Pf.H_2(bingQuerySuggestions, BingSuggestionsOperator()),
                Pf.H_2(grokQuerySuggestions, GrokSuggestionsOperator()),
                SuggestionsCombiner(this)
            ),
            CombinedSuggestionsOperator(),
            1
        )
    }
}
