package history

import androidx.compose.runtime.State
import app.ui.compose.EffectBlock
import kotlinx.coroutines.CoroutineScope

/** A conversation as the history page lists it. */
data class HistoryEntry(val id: String, val title: String)

/** What the history page shows: its first state, loading, or its entries (more pages loading or not). */
sealed interface HistoryStatus

object HistoryInitial : HistoryStatus

object HistoryLoading : HistoryStatus

data class HistoryLoaded(val entries: List<HistoryEntry>, val loadingMore: Boolean) : HistoryStatus

/** The history page: its status, the entry whose sheet is open, and the action waiting for confirmation. */
data class HistoryState(val status: HistoryStatus, val selectedEntry: HistoryEntry? = null, val pendingAction: Any? = null)

/** The page's events. */
sealed interface HistoryEvent {
    data class Open(val entry: HistoryEntry) : HistoryEvent
    data class Delete(val entry: HistoryEntry) : HistoryEvent
    data class Select(val entry: HistoryEntry?) : HistoryEvent
    object LoadMore : HistoryEvent
}

/** An entry's sheet action: [kind] 0 opens the entry, 1 deletes it. */
class HistoryEntryAction(val onEvent: (Any?) -> Unit, val entry: HistoryEntry, val kind: Int) : () -> Unit {
    override fun invoke() = onEvent(if (kind == 0) HistoryEvent.Open(entry) else HistoryEvent.Delete(entry))
}

/** Asks for the next page (the latest [onLoadMore]) each time the number of loaded entries changes. */
@Suppress("UNUSED_PARAMETER")
class HistoryLoadMoreEffect(val onLoadMore: State<() -> Unit>, unused: Any?) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) = onLoadMore.value()
}
