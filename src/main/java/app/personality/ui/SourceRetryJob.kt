/*
 * Loops for as long as the scope is active, visiting four source flows in order on each pass.
 * Before each source it pauses for a time scaled by the backoff factor, then launches a
 * DelayedEmitJob for that source without waiting for it to finish. The last source's target comes
 * from the first fallback duration, or zero if the list is empty.
 */
package app.personality.ui

import app.animation.source.SourceFlow
import app.collections.ListJoiner
import functions.ComposeAction2
import app.coroutine.context.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import app.defaults.DurationDefaults
import app.nav.Collections2
import app.state.ReadableState
import app.units.DelayDuration

class SourceRetryJob(
    private val source0: SourceFlow,
    private val source1: SourceFlow,
    private val source2: SourceFlow,
    private val source3: SourceFlow,
    private val fallbackSources: List<DelayDuration>,
    private val maxAttempts: Int,
    private val backoffFactor: ReadableState<Float>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (CoroutineLauncher.isActive(scope)) {
            val sources = Collections2.listOf(source0, source1, source2, source3)
            // Each source moves toward the next one's value; the last one toward a fallback value.
            sources.forEachIndexed { index, source ->
                val waitDuration = (if (index < Collections2.lastIndex(sources)) sources[index + 1].delay() else ListJoiner.first(fallbackSources, DurationDefaults.ZERO)).millis
                // The factor is read again for every source, so a change takes effect at once.
                // Factor 0.25 with maxAttempts 8 gives 2, and factor 0 gives 1 because of the
                // floor, so the loop always pauses.
                val attempt = (backoffFactor.value * maxAttempts).toLong().coerceAtLeast(1L)
                CoroutineLauncher.delay(attempt)
                // The job receives maxAttempts, not the computed pause, as its attempt count.
                CoroutineLauncher.launch(scope, null, null, DelayedEmitJob(source, waitDuration, maxAttempts), 3)
            }
        }
    }
}
