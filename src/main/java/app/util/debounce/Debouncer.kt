package app.util.debounce

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs the latest action after [delayMillis] unless another comes first or [job] is cancelled. */
class Debouncer(private val scope: CoroutineScope, private val delayMillis: Long = 1000L) {
    var job: Job? = null

    fun debounce(action: () -> Unit) {
        job?.cancel()
        job = scope.launch {
            delay(delayMillis)
            action()
        }
    }
}
