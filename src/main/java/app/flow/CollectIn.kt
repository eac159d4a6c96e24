package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Collects this flow into [collector] in [scope]; lasts as long as the scope (or until the job is cancelled). */
fun <T> Flow<T>.collectIn(scope: CoroutineScope, collector: FlowCollector<T>): Job = scope.launch { collect(collector) }

/** Collects this flow in [scope], handing each value to [action]. */
fun <T> Flow<T>.collect(scope: CoroutineScope, action: suspend (T) -> Unit): Job = scope.launch { collect { action(it) } }
