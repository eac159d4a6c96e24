/*
 * Sets the flag to true for 300 milliseconds and then back to false, or just sets it to false when
 * suppressFeedback is on.
 */
package attachment

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ShowAfterDelayFunction(
    private val showVisualFeedback: CollectorWrapper,
) : suspend (MutableState<Boolean>) -> Unit {

    override suspend fun invoke(state: MutableState<Boolean>) {
        if (showVisualFeedback.suppressFeedback) {
            state.value = false
        } else {
            state.value = true
            delay(300L)
            state.value = false
        }
    }
}
