package m0

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A screen navigator: its back stack of screens (B0), the top last; pop goes back one screen. */
class n_2(initial: List<Oc.u>) {
    private val stack = MutableStateFlow(initial)
    @JvmField val B0: StateFlow<List<Oc.u>> = stack

    fun push(screen: Oc.u) { stack.value = stack.value + screen }

    /** Drops the top screen; the first screen stays. */
    fun pop(): Boolean {
        val current = stack.value
        if (current.size <= 1) return false
        stack.value = current.dropLast(1)
        return true
    }

    /** Goes back to the first screen. */
    fun popToFirst() { stack.value = stack.value.take(1) }
}
