/*
 * Builds one list from two: entries from first precede those from second, and when texts collide
 * ignoring case the earlier entry wins, so its type is the one kept.
 */
package app.searchsuggestions

import java.util.HashSet

// Merges both lists, drops case-insensitive duplicates and moves quick answers to the end.
class SuggestionMergeFunction(
    private val source: SuggestionsFetcher,
) : suspend (List<SearchSuggestion>, List<SearchSuggestion>) -> List<SearchSuggestion> {

    override suspend fun invoke(first: List<SearchSuggestion>, second: List<SearchSuggestion>): List<SearchSuggestion> {
        val merged = first + second
        val result = HashSet<String>()
        val filtered = ArrayList<SearchSuggestion>()
        for (element in merged) {
            if (result.add(element.text.lowercase())) {
                filtered.add(element)
            }
        }
        val quickAnswers = ArrayList<SearchSuggestion>()
        val others = ArrayList<SearchSuggestion>()
        for (suggestion in filtered) {
            if (suggestion.type == QueryMode.QUICK_ANSWER) {
                quickAnswers.add(suggestion)
            } else {
                others.add(suggestion)
            }
        }
        // Order is kept within each group; for example [A, QA1, B] becomes [A, B, QA1].
        return others + quickAnswers
    }
}
