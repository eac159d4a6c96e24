package app.menuhome

import app.features.HistoryFeatures
import app.history.ConfigValue
import app.history.HistoryComponent
import app.history.HistoryComponentDependencies
import app.media.ImageRef
import app.menuactions.MenuHomeActions
import app.navigation.MediaViewerConfig
import app.tasks2.TasksFeatures
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import conversation.ActiveConversationState
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/**
 * The menu's home page: the user's conversation history (its menu data source provides the history's
 * dependencies). A conversation chosen there goes to the value callback (the root opens it on the main
 * screen), close to the menu's first callback.
 */
class MenuHomeComponent(
    componentContext: ComponentContext,
    val actions: MenuHomeActions,
    val dispatcher: CoroutineContext,
    menuDataSource: Any?,
    billingService: Any?,
    analyticsTracker: Any?,
    reporter: Any?,
) : ComponentContext by componentContext, ConfigValue {
    val history: HistoryComponent? = ((menuDataSource as? Provider<*>)?.get() as? HistoryComponentDependencies)?.run {
        HistoryComponent(
            childContext("history"), this@MenuHomeComponent, pinnedConversationControllerProvider, conversationControllerProvider,
            mediaControllerProvider, mediaDownloader.get() as HistoryFeatures, activeConversationState.get() as ActiveConversationState,
            mainContext, tasksFeatures.get() as TasksFeatures, permissionRequester,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun onConversationClicked(id: ImageRef) = (actions.onValue as (Any?) -> Unit)(id.id)

    /**
     * The media chosen (the attachment at the config's index; its id is the media's post id) opens over the root's
     * screens: the media viewer over the config's pages, a video alone on the image page (RootComponent.openMedia).
     * No file says what the media's menu offers.
     */
    override fun onOpenMedia(config: MediaViewerConfig) = (actions.root as app.root.RootCallback).root.openMedia(config)

    override fun onMediaMenuRequested() = Unit

    override fun onClose() = actions.first()
}
