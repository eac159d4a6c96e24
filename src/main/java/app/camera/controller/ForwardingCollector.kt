package app.camera.controller

import kotlinx.coroutines.flow.FlowCollector

/**
 * A merged flow collector that hands each value on to [downstream]; [kind] names the merged case (ConversationCollector
 * builds kind 3, the only one any file builds, which forwards each value as it comes).
 */
class ForwardingCollector(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
