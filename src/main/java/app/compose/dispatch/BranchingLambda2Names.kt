package app.compose.dispatch

import kotlinx.coroutines.flow.MutableSharedFlow

/** A shared flow's tryEmit under the shrunk name BranchingLambda2 calls (paging's hint flow, LiveKit's event bus). */
fun MutableSharedFlow<Any?>.f(value: Any?): Boolean = tryEmit(value)
