package androidx.compose.material3.internal

import kotlinx.coroutines.CancellationException

/** Material3's internal signal that cancels a running anchored drag when a new one starts. */
class AnchoredDragFinishedSignal : CancellationException()
