package loading

import kotlinx.coroutines.flow.MutableSharedFlow

/** Asks a loader to load again: each signal is one request (ZeroArgDispatcher case 4). */
class LoadTrigger {
    val signals = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
