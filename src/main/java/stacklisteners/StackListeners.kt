package stacklisteners

import androidx.compose.runtime.DisposableEffectResult
import com.arkivanov.decompose.Cancellation
import runtime.ValueState

/** kind 1: a value's new item goes into [state]. */
class StackListener(val state: ValueState, val kind: Int) : (Any) -> Unit {
    override fun invoke(p0: Any) {
        state.value = p0
    }
}

/** kind 8: leaving the composition cancels the subscription. */
class DisposeCallback(val kind: Int, val cancellation: Cancellation) : DisposableEffectResult {
    override fun dispose() {
        cancellation.cancel()
    }
}
