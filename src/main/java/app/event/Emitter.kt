package app.event

import kotlinx.coroutines.flow.FlowCollector

/** A flow's collector that hands each value on to the collector downstream (its resume frame is app.voice.EmitContinuation). */
class Emitter(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
