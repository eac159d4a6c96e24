/*
 * Holds suggestion state in a MutableStateFlow that starts empty and is exposed mutably through
 * state. The init block hands a SuggestionsCollector for this instance to the private scope. That
 * collector's run goes through loadSuggestions, the fetcher and SuggestionsStateUpdater, and each
 * emitted list replaces the state.
 */
package app.searchsuggestions

import app.feedback.FeatureFlag
import app.feedback.FeatureFlags
import app.feedback.SatisfactionReporter
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.CoroutineContext

class SuggestionsViewModel(
    x: ComponentContext,
    val queryHolder: QueryHolder,
    val paramsHolder: ParamsHolder,
    context: CoroutineContext,
    val fetcher: SuggestionsFetcher,
    val featureConfig: FeatureFlags,
    val grokAnalytics: SatisfactionReporter,
) : ComponentContext by x {

    private val scope = sa.b_2.q(this, context + Mf.G_2.f())

    private val _state = MutableStateFlow(SearchSuggestionsState())
    val state: MutableStateFlow<SearchSuggestionsState>
        get() = _state

    init {
        // Loading starts as soon as the view model is constructed and follows the query as it
        // changes.
        Mf.G_2.C(scope, null, null, SuggestionsCollector(this), 3)
    }

    companion object {
        /**
         * With the flag off it returns before fetching, so this path never writes the state;
         * collectLatest cancels an unfinished update when a newer list arrives.
         */
        suspend fun loadSuggestions(v: SuggestionsViewModel) {
            if (!v.featureConfig.isEnabled(FeatureFlag.ANDROID_CHAT_BING_CLOUDFARE_SUGGESTIONS_ENABLED)) {
                return
            }

            v.fetcher.fetchSuggestions(v.queryHolder.query).collectLatest { SuggestionsStateUpdater(v)(it) }
        }
    }
}
