// Stands in for LiveKit's BroadcastEventBus (see ../room/Room.kt): events a room or participant posts, to whoever
// collects [Y].
package io.livekit.android.events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class BroadcastEventBus {
    /** The bus's flow (LiveKit's mutableEvents); a post that does not wait is its tryEmit. */
    @JvmField val Y: MutableSharedFlow<Any?> = MutableSharedFlow(extraBufferCapacity = 64)

    /** postEvent(event, scope): emitted on [scope]. */
    fun t(event: Any?, scope: CoroutineScope) {
        scope.launch { Y.emit(event) }
    }
}
