package app.feedback

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

/**
 * A state holder for initialization status.
 * - mutex: To run initialization exclusively.
 * - isInitializingFlow: A flow to observe the initialization status.
 **/
internal data class InitializationHelper(
    val mutex: Mutex = Mutex(),
    val isInitializingFlow: MutableStateFlow<Boolean> = MutableStateFlow(true),
) {
    /**
     * If block throws, the mutex is still released, but isInitializingFlow stays true.
     */
    suspend fun runExclusive(block: suspend () -> Unit) {
        mutex.lock()
        try {
            isInitializingFlow.value = true
            block()
            isInitializingFlow.value = false
        } finally {
            mutex.unlock()
        }
    }
}
