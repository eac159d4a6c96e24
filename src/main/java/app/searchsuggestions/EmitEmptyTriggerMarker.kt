/*
 * Pushes one empty suggestion list to whichever collector invokes it, then finishes immediately.
 */
package app.searchsuggestions

import kotlinx.coroutines.flow.FlowCollector

class EmitEmptyTriggerMarker : suspend (FlowCollector<List<SearchSuggestion>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<SearchSuggestion>>) {
        collector.emit(emptyList())
    }
}
