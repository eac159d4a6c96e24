package app.util

import kotlinx.coroutines.flow.StateFlow

object ValueUtils {
    /** The state's value now. */
    fun <T> currentValue(state: StateFlow<T>): T = state.value
}
