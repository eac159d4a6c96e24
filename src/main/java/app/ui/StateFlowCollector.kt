package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/** A collector that keeps each value it gets in [state] (R8 merged the collectors under one class; [kind] 1 at the image feed). */
class StateFlowCollector(val state: MutableState<*>, val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
