/*
 * Emits a single value into a source flow: a delay of the given milliseconds, paired with a timer
 * whose first argument grows with the attempt count.
 */
package app.personality.ui

import app.animation.source.SourceFlow
import app.animation.source.SourceFlowBuilder
import app.animation.source.SourceFlowMode
import functions.ComposeAction2
import kotlinx.coroutines.CoroutineScope
import app.units.DelayDuration

class DelayedEmitJob(
    private val flow: SourceFlow,
    private val delayMillis: Long,
    private val attempt: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val delay = DelayDuration(delayMillis)
        // The first argument is attempt times ten, so attempt 3 passes 30.
        val duration = SourceFlowBuilder.timer(attempt * 10, 0, SourceFlowMode.DEFAULT, 2)
        flow.emit(delay, duration, null, 12)
    }
}
