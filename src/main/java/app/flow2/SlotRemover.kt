package app.flow2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** kotlinx.coroutines.flow's FlowKt facade under its shrunk name (the members callers use). */
object SlotRemover {
    suspend fun <T> collect(flow: Flow<T>, collector: FlowCollector<T>) = flow.collect(collector)

    /** kotlinx.coroutines.flow's emitAbort: emits [value], then stops the flow [owner] collects. */
    suspend fun emitAbort(downstream: FlowCollector<Any?>, value: Any?, owner: Any?): Nothing {
        downstream.emit(value)
        throw FlowAbort(owner)
    }
}

/** kotlinx.coroutines.flow's AbortFlowException: a collector that needs no more values stops its flow with it. */
class FlowAbort(val owner: Any?) : kotlinx.coroutines.CancellationException("Flow was aborted, no more elements needed")
