package text.regex

import kotlinx.coroutines.flow.FlowCollector

/** A merged flow-transform block (kind 24: emits the value when [predicate] passes it). */
class DispatchFunction(@JvmField val kind: Int, @JvmField val predicate: Any?) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        if ((predicate as (Any?) -> Boolean)(value)) collector.emit(value)
    }
}
