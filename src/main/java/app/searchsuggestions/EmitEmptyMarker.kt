/*
 * Sends a single empty suggestion list to the collector it is invoked with, then completes.
 */
package app.searchsuggestions

import kotlinx.coroutines.flow.FlowCollector

class EmitEmptyMarker : suspend (FlowCollector<List<SearchSuggestion>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<SearchSuggestion>>) {
        collector.emit(emptyList())
    }
}
