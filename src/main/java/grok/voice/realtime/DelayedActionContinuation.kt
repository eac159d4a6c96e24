/*
 * Suspends the caller for delayMillis and then runs the action. If the coroutine is cancelled
 * during the delay, the action is skipped.
 */
package grok.voice.realtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedActionContinuation(
    private val delayMillis: Long,
    private val action: () -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        action()
    }
}
