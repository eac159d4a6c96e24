@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package snapshots

import androidx.compose.runtime.snapshots.Snapshot

/**
 * The thread's current snapshot, entered without read observation and restored after (Compose runtime's
 * Snapshot.withoutReadObservation steps, under the names app/core/MultiAction uses).
 */
object SnapshotThreading {
    /** The thread's snapshot and its read observer. */
    class Current(val snapshot: Snapshot?, val readObserver: ((Any) -> Unit)?)

    fun current(): Current {
        val snapshot = Snapshot.currentThreadSnapshot
        return Current(snapshot, snapshot?.readObserver)
    }

    fun makeNonObservable(current: Current?): Snapshot = Snapshot.makeCurrentNonObservable(current?.snapshot)

    fun restoreObservable(previous: Current?, nonObservable: Snapshot, observer: ((Any) -> Unit)?) =
        Snapshot.restoreNonObservable(previous?.snapshot, nonObservable, observer)
}
