package observe

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf

/**
 * A snapshot state observer as its flush (TaskDispatcher kind 25) runs it: Compose keeps SnapshotStateObserver's
 * scopes private, so the shape is written here over its public collections.
 */
class StateObserver(private val drain: () -> Boolean) {
    @JvmField val lock = Any()
    @JvmField var flushing = false
    @JvmField val scopes: MutableVector<ObservedScope> = mutableVectorOf()

    /** Takes the changes applied since; whether any were. */
    fun drainChanges(): Boolean = drain()
}

/** A scope's changed states and what is told of each. */
class ObservedScope(@JvmField val onChanged: (Any?) -> Unit) {
    @JvmField val invalidated = MutableScatterSet<Any>()
}
