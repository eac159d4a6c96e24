package history

import dagger.internal.Factory
import historydata.HistoryPagingSourceAssistedFactory
import javax.inject.Provider

class HistoryRepoFactory(private val pagingSources: Provider<*>) : Factory<HistoryRepo> {
    override fun get(): HistoryRepo = HistoryRepo(pagingSources.get() as HistoryPagingSourceAssistedFactory)
}
