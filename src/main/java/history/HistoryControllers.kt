package history

import app.feedback.FeatureFlags
import app.history.ChangeSource
import app.history.ConversationController
import app.history.ConversationItemsCollector
import app.history.PinnedItemsCollector
import app.navigation.ConversationsDeletedDestination
import app.ui5.HistoryDataSource
import app.ui5.SettingChanged
import historydata.HistoryEvents
import historydata.HistoryPagingSourceAssistedFactory
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/** The history lists' controllers, each on its own main-thread scope and joined through the user's [HistoryEvents]. */
object HistoryControllers {
    /** The conversations that are not pinned. */
    fun createCombinedMessage(repo: HistoryRepo, events: HistoryEvents, mainContext: CoroutineContext, features: FeatureFlags) =
        controller(repo.source(pinned = false), events, mainContext)

    fun createChatRequest(pagingSources: HistoryPagingSourceAssistedFactory, features: FeatureFlags) = HistoryRepo(pagingSources)

    /** The pinned conversations. */
    fun createPinnableMessage(repo: HistoryRepo, events: HistoryEvents, mainContext: CoroutineContext) =
        controller(repo.source(pinned = true), events, mainContext)

    /** The conversations that are not pinned, as EventSourceProvider builds them (guess: the same list as createCombinedMessage, without its features). */
    fun createDisabledMessage(repo: HistoryRepo, events: HistoryEvents, mainContext: CoroutineContext) =
        controller(repo.source(pinned = false), events, mainContext)

    /**
     * A list's deletions and pin changes go out to the user's other lists; a pin or unpin moves the item
     * from one list to the other, so the other lists load their first page again (the list it came from
     * has already taken it out).
     */
    fun controller(source: HistoryDataSource, events: HistoryEvents, mainContext: CoroutineContext): ConversationController {
        var own: Any? = null
        val changes = ChangeSource(events.events.filter { it is SettingChanged && it !== own || it === ConversationsDeletedDestination })
        val controller = ConversationController(source, CoroutineScope(mainContext + SupervisorJob()), changes)
        controller.scope.launch { controller.events.collect { own = it; events.events.emit(it) } }
        controller.scope.launch {
            if (source.pinned) PinnedItemsCollector(controller).collect() else ConversationItemsCollector(controller).collect()
        }
        return controller
    }
}
