package history

import app.history.ConversationController
import app.ui5.HistoryDataSource
import dagger.internal.Factory
import historydata.HistoryEvents
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/** A controller over the history's page repository (the conversations that are not pinned). */
class PagedViewStateProvider(
    private val pageRepository: Provider<HistoryDataSource>,
    private val events: Provider<*>,
    private val mainContext: Provider<CoroutineContext>,
) : Factory<ConversationController> {
    override fun get(): ConversationController =
        HistoryControllers.controller(pageRepository.get(), events.get() as HistoryEvents, mainContext.get())
}
