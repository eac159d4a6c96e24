/*
 * Emits exactly one empty list of suggestions into the supplied collector and returns afterwards.
 */
package app.searchsuggestions

import kotlinx.coroutines.flow.FlowCollector

class EmitEmptySignal : suspend (FlowCollector<List<SearchSuggestion>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<SearchSuggestion>>) {
        collector.emit(emptyList())
    }
}
