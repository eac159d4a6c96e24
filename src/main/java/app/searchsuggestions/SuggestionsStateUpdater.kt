/*
 * Replaces the view model's state wholesale with a new state holding the given list.
 */
package app.searchsuggestions

import kotlinx.coroutines.flow.update

class SuggestionsStateUpdater(val viewModel: SuggestionsViewModel) {

    suspend operator fun invoke(suggestions: List<SearchSuggestion>) {
        viewModel.state.update { SearchSuggestionsState(searchSuggestions = suggestions) }
    }

}
