package app.common

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that hands each value on to [downstream], written from its frames (FlowCollectContinuation keeps the
 * downstream collector across the suspension, FlowEmitContinuation); no file shows a transform.
 */
class FlowEmitter(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
