package actions

import androidx.compose.runtime.MutableState

/** A callback bound to its argument, as a no-argument action: [kind] 28 removes an image attachment through [callback]. */
@Suppress("UNCHECKED_CAST")
class BoundAction(val kind: Int, val callback: Any, val argument: Any?) : () -> Unit {
    override fun invoke() {
        (callback as (Any?) -> Unit)(argument)
    }
}

/** An action over a state: [kind] 14 closes a menu (its expanded state goes false). */
@Suppress("UNCHECKED_CAST")
class StateAction(val state: MutableState<*>, val kind: Int) : () -> Unit {
    override fun invoke() {
        (state as MutableState<Boolean>).value = false
    }
}
