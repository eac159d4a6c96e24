package app.searchsuggestions

import app.flow2.FlowCollector

/**
 * Emits a single empty suggestion list, then completes.
 */
class EmitEmptyMarker : suspend (FlowCollector<List<SearchSuggestion>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<SearchSuggestion>>) {
        collector.emit(emptyList())
    }
}
