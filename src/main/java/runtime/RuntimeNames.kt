package runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.flow.MutableStateFlow

typealias ValueState = MutableState<Any?>
typealias RunnerState = Recomposer.State

/** Records the state objects read while a scope runs. */
fun interface ReadRecorder {
    fun recordRead(value: Any?)
}

/** A recomposer's run state: set under [stateLock] together with the cause it closed with. */
class RecomposeRunner {
    val stateLock = Any()
    var closeCause: Throwable? = null
    val state = MutableStateFlow(Recomposer.State.Inactive)

    // Its effect job and what waits on it, as the job's end (DispatchingFunction kind 19) shuts it down: the job, whether
    // the recomposer was closed, the continuation of a run waiting for work, and the cause it failed with.
    val lock: Any get() = stateLock
    val stateFlow: MutableStateFlow<Recomposer.State> get() = state
    var effectJob: kotlinx.coroutines.Job? = null
    var closed = false
    var pendingContinuation: kotlin.coroutines.Continuation<Unit>? = null
    var failure: Throwable?
        get() = closeCause
        set(value) { closeCause = value }

    // As its frame clock's awaiter reads it (TaskDispatcher kind 14): the run waiting for work, and the run state.
    fun pendingContinuation(): kotlin.coroutines.Continuation<Unit>? = pendingContinuation
    val runState: MutableStateFlow<Recomposer.State> get() = state
}
