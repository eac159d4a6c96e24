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
}
