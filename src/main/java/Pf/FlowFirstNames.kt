package Pf

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** FlowKt's first(predicate) under its shrunk name: waits for the first value [predicate] holds for. */
suspend fun <T> Flow<T>.u(predicate: suspend (T) -> Boolean): T = first(predicate)
