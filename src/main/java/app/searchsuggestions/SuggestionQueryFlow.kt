/*
 * Decides, per query, what suggestion data the collector receives. A query whose length is out of
 * range gets one empty list without calling the fetcher. Otherwise the search result passes
 * through SuggestionMapper with kind 0, only successes survive, and each list is cut to
 * resultRange.maxNumberOfQueries.
 */
package app.searchsuggestions

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import result.Success

// Emits no suggestions for queries outside the allowed length, otherwise the fetched ones.
class SuggestionQueryFlow(
    private val queryLengthRange: QueryLengthRange,
    private val fetcher: SuggestionsFetcher,
    private val resultRange: QueryLengthRange,
) : suspend (FlowCollector<Any?>, String) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<Any?>, query: String) {
        val length = query.length
        val flow: Flow<Any?>
        // Both bounds are inclusive: with min 2 and max 50, lengths 2 to 50 fetch, while 1 or 51
        // yields an empty list.
        if (queryLengthRange.minQueryLength > length || length > queryLengthRange.maxQueryLength) {
            flow = flowOf(emptyList<SearchSuggestion>())
        } else {
            val response = fetcher.searchRepo.search(query)
            val mapped = flowOf(response).transform<Any?, Any?> { SuggestionMapper(this, fetcher, query, 0).emit(it) }
            // A failed lookup emits nothing; a list keeps at most maxNumberOfQueries suggestions.
            flow = mapped.filterIsInstance<Success<*>>().map { it.value as List<*> }
                .map { it.take(resultRange.maxNumberOfQueries) }
        }
        flowCollector.emitAll(flow)
    }
}
