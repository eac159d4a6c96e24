package app.ui

import kotlinx.coroutines.flow.FlowCollector

/** Hands each event on to the collector downstream (its resume frames are app.voice.EmitContinuation2 and 3). */
class EventEmitter(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
