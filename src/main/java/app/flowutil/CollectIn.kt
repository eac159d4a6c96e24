package app.flowutil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects [flow] in [scope], handing each value to [action]; lasts as long as the scope. */
fun <T> collectIn(flow: Flow<T>, scope: CoroutineScope, action: (T) -> Unit): Job = scope.launch { flow.collect { action(it) } }
