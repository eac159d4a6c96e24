package handlers

import app.core.ViewInputHost
import kotlinx.coroutines.flow.FlowCollector

/** Collects a flow for [target]; kind 2 (app/core/StateCollector's): each request starts stylus handwriting in the host. */
class StateHandler(val kind: Int, val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (target as ViewInputHost).startStylusHandwriting()
    }
}
