package owners

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle

/** A lifecycle's owner (TaskDispatcher kind 15 observes it). */
typealias LifecycleHost = LifecycleOwner

/** Follows [host]'s lifecycle: the last event it saw. */
class HostObserver(@JvmField val host: LifecycleOwner) : LifecycleEventObserver {
    var lastEvent: Lifecycle.Event? = null
        private set

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        lastEvent = event
    }
}
