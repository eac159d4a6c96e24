/*
 * Runs the history screen as a Decompose component. It keeps three conversation controllers
 * (pinned, regular and media) in the instance keeper so they outlive a recreated component. It
 * exposes their items as state flows and turns UI events into controller calls or callbacks. The
 * pinned and regular lists are combined with the active conversation state before they are shared,
 * while the media list passes through unchanged. Two observers start at construction in the
 * component's supervised scope, and onEvent is the single entry point for user actions.
 */
package app.history

import androidx.glance.appwidget.protobuf.k0_2
import app.coroutine.context.componentScope
import app.features.HistoryFeatures
import app.format.MediaFormatter
import app.media.Attachment
import app.navigation.MediaViewerConfig
import app.tasks2.TasksFeatures
import app.util2.Navigator as Router
import conversation.ActiveConversationState as Navigator
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class HistoryComponent(
    componentContext: ComponentContext,
    private val callbacks: ConfigValue,
    pinnedConversationControllerProvider: PinnedConversationControllerFactory,
    conversationControllerProvider: ConversationControllerFactory,
    mediaControllerProvider: MediaControllerFactory,
    internal val mediaDownloader: HistoryFeatures,
    tasksFeatures: Navigator,
    mainContext: CoroutineContext,
    tasksFeatures2: TasksFeatures,
    val attachmentTextDownloader: Router,
) : ComponentContext by componentContext {

    /**
     * SupervisorJob lets one launched child fail without cancelling its siblings, such as the
     * other observer or the stateIn sharing coroutines.
     */
    private val scope: CoroutineScope = componentScope(mainContext + SupervisorJob())

    /**
     * getOrCreate returns the instance already kept under this key and calls the provider only
     * when none is kept. The three keys must stay distinct, or two fields would be handed the same
     * kept object.
     */
    internal val pinnedConversationController: ConversationController =
        componentContext.instanceKeeper.getOrCreate(KEY_PINNED_CONVERSATION) {
            pinnedConversationControllerProvider.get()
        }
    internal val conversationController: ConversationController =
        componentContext.instanceKeeper.getOrCreate(KEY_CONVERSATION) { conversationControllerProvider.get() }
    internal val mediaController: ConversationController =
        componentContext.instanceKeeper.getOrCreate(KEY_MEDIA) { mediaControllerProvider.get() }
    /**
     * Combines the pinned controller's items with the active conversation state and shares the
     * result. Lazily starts sharing on the first subscriber and keeps it running in scope after
     * that. Until the first emission, readers see the controller's current items.
     */
    val pinnedItems =
        ActiveItemsFlow(k0_2.O(pinnedConversationController.items, tasksFeatures.state), 0)
            .stateIn(scope, SharingStarted.Lazily, pinnedConversationController.items.value)
    internal val loadingState = MutableStateFlow(LoadingState(false))
    /**
     * Same pipeline as pinnedItems, applied to the regular list with 1 in place of 0.
     */
    val items =
        ActiveItemsFlow(k0_2.O(conversationController.items, tasksFeatures.state), 1)
            .stateIn(scope, SharingStarted.Lazily, conversationController.items.value)
    /**
     * Media items are read straight from the media controller, with no conversation state mixed
     * in.
     */
    val mediaItems = mediaController.items

    /**
     * This block comes after the fields above, so they are already set when each observer is
     * handed this component.
     */
    init {
        scope.launch { TasksFeaturesObserver(tasksFeatures2, this@HistoryComponent).run() }
        scope.launch { HistoryComponentObserver(this@HistoryComponent).run() }
    }

    @Suppress("CyclomaticComplexMethod")
    fun onEvent(event: HistoryEvent) {
        // Pinned events go to pinnedConversationController, plain item events to
        // conversationController and media events to mediaController. Clicks and close go to
        // callbacks. Pin and unpin both call onTogglePinClicked, so the event type itself is not
        // passed on.
        when (event) {
            is OnItemClicked -> callbacks.onConversationClicked(event.id)
            is OnItemsEndReached -> conversationController.loadNextPage()
            is OnItemMenuClicked -> conversationController.onMenuClicked(event.id)
            is OnItemTitleChanged -> conversationController.onTitleChanged(event.title)
            is OnItemDeleteRequested -> conversationController.onDeleteClicked()
            is OnItemEditRequested -> conversationController.onEditClicked()
            is OnItemShareRequested -> conversationController.onShareClicked()
            is OnItemPinRequested -> conversationController.onTogglePinClicked()
            is OnItemUnpinRequested -> conversationController.onTogglePinClicked()
            is OnItemRenameRequested -> conversationController.onRenameClicked()
            is OnItemDuplicateRequested -> conversationController.onDuplicateClicked()
            is OnPinnedItemClicked -> callbacks.onConversationClicked(event.id)
            is OnPinnedItemMenuClicked -> pinnedConversationController.onMenuClicked(event.id)
            is OnPinnedItemTitleChanged -> pinnedConversationController.onTitleChanged(event.title)
            is OnPinnedItemDeleteRequested -> pinnedConversationController.onDeleteClicked()
            is OnPinnedItemEditRequested -> pinnedConversationController.onEditClicked()
            is OnPinnedItemShareRequested -> pinnedConversationController.onShareClicked()
            is OnPinnedItemUnpinRequested -> pinnedConversationController.onTogglePinClicked()
            is OnPinnedItemRenameRequested -> pinnedConversationController.onRenameClicked()
            is OnPinnedItemDuplicateRequested -> pinnedConversationController.onDuplicateClicked()
            is OnPinnedItemSwapRequested -> pinnedConversationController.onDuplicateClicked()
            is OnMediaItemDismissRequested -> mediaController.loadNextPage()
            is OnMediaItemClicked -> {
                // Any state other than MediaListState makes the click a no-op through the early
                // return.
                val currentState = mediaItems.value as? MediaListState ?: return
                // The list holds its items' states; they are compared as the rows that show them (ListItem).
                val items = currentState.items.map { ListItem(it.historyItem, false, true, it.isLoading) }
                // Attachments keep the list's order, so the index computed below points at the
                // clicked item among them.
                val attachments =
                    items.map { historyListItem ->
                        val historyItem = historyListItem.historyItem
                        val id = historyItem.id
                        Attachment(id, historyItem.title, MediaFormatter.formatTriple(id))
                    }
                // Items are matched by id, and the first match wins. For ids [a, b, c] with b
                // clicked, the index is 1. If the item is no longer listed, indexOfFirst gives -1,
                // and that value is passed on as is.
                val index = items.indexOfFirst { it.historyItem.id == event.item.historyItem.id }
                callbacks.onOpenMedia(MediaViewerConfig(index, attachments))
            }
            is OnMediaItemLongClicked -> mediaController.onMenuClicked(event.id)
            is OnActionDismissed -> {
                // Clears the actionable item; the item that was actionable before is handed on afterwards.
                val previous =
                    mediaController.state.getAndUpdate { state ->
                        when (state) {
                            is HistoryLoading,
                            is HistoryEmpty,
                            is HistoryError -> state
                            is HistoryListState -> state.copy(actionableItem = null)
                        }
                    }
                // getAndUpdate swaps in the cleared state atomically and returns the old one, so
                // this reads the item that was actionable before the dismissal. Loading, empty and
                // error states are left untouched and give null here, as does a list with no
                // actionable item.
                val item = (previous as? HistoryListState)?.actionableItem
                if (item != null) {
                    val title = item.historyItem.title
                    // The job is launched in the media controller's scope rather than this
                    // component's, using the title read from the dismissed item.
                    mediaController.scope.launch {
                        ActionableItemJob(mediaController, item, title).run()
                    }
                }
            }
            is OnMediaItemActionRequested -> mediaController.onEditClicked()
            is OnMediaItemMenuRequested -> callbacks.onMediaMenuRequested()
            is OnCloseRequested -> callbacks.onClose()
        }
    }

    companion object {
        /**
         * These are the instance keeper keys. If one is renamed, the controller kept under the old
         * key is no longer found, and the provider builds a new one.
         */
        private const val KEY_PINNED_CONVERSATION = "pinned_conv"
        private const val KEY_CONVERSATION = "conv"
        private const val KEY_MEDIA = "media"
    }

    /** The screen's permission navigator (RequestStoragePermissionJob asks it for storage). */
    internal val navigator: Router get() = attachmentTextDownloader

    /** Which permission asks were granted, by their request's key. */
    internal val state = PermissionState()
}
