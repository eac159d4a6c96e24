/*
 * Passes the pinned flag unchanged to HistoryPagingSourceFactory.get on each create.
 */
package historydata

import app.ui5.HistoryDataSource

class HistoryPagingSourceAssistedFactory(private val delegate: HistoryPagingSourceFactory) {
    fun create(pinned: Boolean): HistoryDataSource = delegate.get(pinned)
}
