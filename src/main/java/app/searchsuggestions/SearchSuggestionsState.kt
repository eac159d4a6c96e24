/*
 * Suggestion list, empty by default; toString labels it State(...) instead.
 */
package app.searchsuggestions

data class SearchSuggestionsState(
    val searchSuggestions: List<SearchSuggestion> = emptyList()
) {
    override fun toString(): String = "State(searchSuggestions=$searchSuggestions)"
}
