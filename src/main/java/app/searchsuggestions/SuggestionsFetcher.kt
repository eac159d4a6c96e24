package app.searchsuggestions

import app.feedback.FeatureFlag
import app.flow2.SuggestionStreamLambda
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
                SuggestionStreamLambda(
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

        // Each source first emits an empty list (onStart), so SuggestionMergeFunction joins them as
        // soon as either has answered; the joined flow emits an empty list if it ends with none.
        return Pf.H_2(
            Pf.q0_2(
                Pf.H_2(bingQuerySuggestions, EmitEmptyMarker()),
                Pf.H_2(grokQuerySuggestions, EmitEmptySignal()),
                SuggestionMergeFunction(this)
            ),
            EmitEmptyTriggerMarker(),
            1
        )
    }
}
