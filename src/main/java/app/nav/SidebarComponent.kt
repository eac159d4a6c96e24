package app.nav

import app.history.ConversationController
import app.panel.PanelCallbacks
import app.panel.PanelInputs
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.doOnDestroy
import conversation.ConversationId
import dagger.internal.InstanceFactory
import history.HistoryControllers
import history.HistoryRepo
import historydata.HistoryEvents
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow

class SidebarDependencies(
    val dispatcherProvider: Provider<CoroutineContext>, val dataRepositoryProvider: Provider<*>,
    val analyticsTrackerProvider: Provider<*>, val panelStoreFactory: InstanceFactory<*>,
)

/** The home sidebar over the chat: the user's history lists; the chat root collects [viewModel]'s events. */
class SidebarComponent(
    componentContext: ComponentContext,
    val inputs: PanelInputs,
    val callbacks: PanelCallbacks,
    val dispatcher: CoroutineContext,
    dataRepository: Any?,
    analyticsTracker: Any?,
    panelStore: Any?,
) : ComponentContext by componentContext {
    val viewModel = ViewModel()

    /** The conversations that are not pinned, from the user's history ([dataRepository]), joined with the other lists through its history events ([panelStore]). */
    val conversations: ConversationController =
        HistoryControllers.controller((dataRepository as HistoryRepo).source(pinned = false), panelStore as HistoryEvents, dispatcher)

    /** The pinned conversations. */
    val pinned: ConversationController = HistoryControllers.createPinnableMessage(dataRepository as HistoryRepo, panelStore as HistoryEvents, dispatcher)

    init {
        lifecycle.doOnDestroy {
            conversations.onDestroy()
            pinned.onDestroy()
        }
    }

    /** A conversation picked in a list: the chat root opens it. */
    fun onConversationClicked(id: String) {
        viewModel.events.tryEmit(ConversationId(id))
    }

    class ViewModel {
        val events = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
    }
}
