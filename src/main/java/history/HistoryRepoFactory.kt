/*
 * Builds a new HistoryRepo on each get, casting the untyped provider's value to
 * HistoryPagingSourceAssistedFactory.
 */
package history

import historydata.HistoryPagingSourceAssistedFactory
import javax.inject.Provider

class HistoryRepoFactory(private val pagingSources: Provider<*>) : Provider<HistoryRepo> {
    override fun get(): HistoryRepo = HistoryRepo(pagingSources.get() as HistoryPagingSourceAssistedFactory)
}
