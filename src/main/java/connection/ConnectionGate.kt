package connection

import kotlinx.coroutines.delay

/**
 * Holds gRPC calls until the backend can be reached (the session set up). [await] asks [isReady]
 * from attempt [attempt] up to [maxAttempts], waiting [delayMillis] between tries; when it never
 * turns ready the call goes ahead and fails on its own.
 */
class ConnectionGate(private val isReady: suspend () -> Boolean = { true }) {
    suspend fun await(attempt: Int, maxAttempts: Int, delayMillis: Long) {
        for (i in attempt until maxAttempts) {
            if (isReady()) return
            delay(delayMillis)
        }
    }
}
