package app.account

import kotlinx.coroutines.flow.StateFlow

/** Reads a state's current value; [kind] 1 reads the chat root's state for its sidebar. */
class StateReader(val state: StateFlow<*>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
