package state

import androidx.compose.runtime.State

/** Reads a state's value (kind 19: the tooltip's anchor bounds). */
class StateReader(val state: State<*>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
