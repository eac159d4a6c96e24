/*
 * Suspending lambda ignoring its scope; it runs loadSuggestions on the held view model.
 */
package app.searchsuggestions

import kotlinx.coroutines.CoroutineScope

class SuggestionsCollector(val viewModel: SuggestionsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SuggestionsViewModel.loadSuggestions(viewModel)
    }

}
