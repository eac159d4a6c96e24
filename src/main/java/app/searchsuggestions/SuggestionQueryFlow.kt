package app.searchsuggestions

import kotlinx.coroutines.flow.FlowCollector
import app.flow2.FlowCollectorAdapter
import app.flow2.Flows
import app.flow2.ValueFlow
import app.limiting.LimitedFlow
import app.mapping.MappingFlow
import app.wrapping.WrappedFlow

// Emits no suggestions for queries outside the allowed length, otherwise the fetched ones.
class SuggestionQueryFlow(
    private val queryLengthRange: QueryLengthRange,
    private val fetcher: SuggestionsFetcher,
    private val resultRange: QueryLengthRange,
) : suspend (FlowCollector<Any?>, String) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<Any?>, query: String) {
        val length = query.length
        val flow: FlowCollectorAdapter
        // Both bounds are inclusive. With min 2, a one-letter query emits an empty list and
        // nothing is fetched.
        if (queryLengthRange.minQueryLength > length || length > queryLengthRange.maxQueryLength) {
            flow = ValueFlow(0, emptyList<SearchSuggestion>())
        } else {
            val response = fetcher.searchRepo.search(query)
            val mapped = MappingFlow(ValueFlow(0, response), fetcher, query, 2)
            flow = LimitedFlow(12, WrappedFlow(9, WrappedFlow(8, mapped)), resultRange)
        }
        // Every value of the chosen flow is forwarded to the caller's collector.
        Flows.emitAll(flow, flowCollector)
    }
}
