package app.ui4

// Compose foundation's lazy grid under the shrunk names the decompiled callers use: G_2 = LazyGridState,
// G_2.f(state, index, continuation) = state.animateScrollToItem(index) called with its continuation.

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias G_2 = LazyGridState

@Suppress("UNCHECKED_CAST")
fun LazyGridState.Companion.f(state: LazyGridState, index: Int, continuation: Any): Any? =
    suspend { state.animateScrollToItem(index) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
