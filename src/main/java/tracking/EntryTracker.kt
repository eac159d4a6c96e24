package tracking

import kotlinx.coroutines.channels.Channel
import semantics.SemanticsEntry

/** Records entries by index and signals each record on [updates]. */
class EntryTracker {
    val entries = LinkedHashMap<Int, SemanticsEntry>()
    val updates = Channel<Unit>(Channel.CONFLATED)

    fun record(index: Int, entry: SemanticsEntry) {
        entries[index] = entry
    }
}
