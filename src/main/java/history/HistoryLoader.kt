package history

import tasks.Resumable

/** Loads the history, resuming [Resumable] with what it read (ReferenceDispatcher kind 4). */
fun interface HistoryLoader {
    fun load(continuation: Resumable): Any?
}
