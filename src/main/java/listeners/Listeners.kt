package listeners

import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/** Receives a host's events. */
fun interface Listener {
    fun onEvent(event: Any?)
}

/** Something attached to a host while in composition. */
fun interface Attachment {
    fun detach(host: ListenerHost)
}

/** Hands its events to its listeners and to the hosts observing it. */
class ListenerHost {
    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
    val listeners = ArrayList<Listener>()
    val observers = ArrayList<ListenerHost>()
}

/** The coroutine that delivers [host]'s events while the effect lasts. */
@Suppress("UNUSED_PARAMETER")
fun ListenerCollector(host: ListenerHost, completion: Any?): suspend CoroutineScope.() -> Unit = {
    host.events.collect { event ->
        for (listener in host.listeners.toList()) listener.onEvent(event)
        for (observer in host.observers.toList()) observer.events.emit(event)
    }
}

/** An effect whose leaving has nothing to undo (kinds 0 and 2). */
class EffectDisposal(val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
