package history

import app.ui5.HistoryDataSource
import historydata.HistoryPagingSourceAssistedFactory

/** The user's history: a paging source for the pinned conversations or for the rest. */
class HistoryRepo(private val pagingSources: HistoryPagingSourceAssistedFactory) {
    fun source(pinned: Boolean): HistoryDataSource = pagingSources.create(pinned)
}
