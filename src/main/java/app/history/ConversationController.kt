package app.history

import app.media.ImageRef
import app.ui5.HistoryDataSource
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * One history list (pinned conversations or the rest): pages in from [store], and renames, pins and
 * deletes the item whose menu was opened. Kept across configuration changes; destroying it cancels
 * its scope.
 */
class ConversationController(
    val store: HistoryDataSource,
    val scope: CoroutineScope,
    /** What the user's other lists changed that this list must load again for (HistoryControllers joins them). */
    val source: ChangeSource = ChangeSource(emptyFlow()),
) : InstanceKeeper.Instance {
    val state = MutableStateFlow<CardModel>(HistoryLoading)
    val items: StateFlow<CardModel> get() = state

    /** ItemDeleted and SettingChanged, after the list has been updated. */
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    /** Share links to hand to the share sheet. */
    val exportRequests = MutableSharedFlow<ExportRequest>(extraBufferCapacity = 16)

    /** The permission asks this list makes (CollectStateJob hands each to the screen's permission navigator). */
    val h = PermissionAsks()

    init {
        scope.launch { LoadContinuation(this@ConversationController) }
    }

    /** Loads the first page again. */
    suspend fun loadPage() {
        state.value = HistoryLoading
        state.value = when (val result = store.fetchPage(null)) {
            is result.Success ->
                if (result.value.items.isEmpty()) HistoryEmpty
                else HistoryListState(result.value.items.map { HistoryItemState(it, false) }, result.value.cursor)
            is result.Failure -> HistoryError
        }
    }

    /** Fetches the next page unless one is on its way or the last one is in. */
    fun loadNextPage() {
        val current = state.value as? HistoryListState ?: return
        if (current.cursor == null || current.isLoadingMore) return
        val loading = current.copy(isLoadingMore = true)
        if (!state.compareAndSet(current, loading)) return
        scope.launch { ApplyResultContinuation(this@ConversationController, loading) }
    }

    fun onMenuClicked(id: String) = updateList { list ->
        list.copy(actionableItem = list.items.firstOrNull { it.historyItem.id == id })
    }

    /** The screen's items carry the three-part id; the conversation's own id is its middle part. */
    fun onMenuClicked(id: ImageRef) = onMenuClicked(id.id)

    fun onEditClicked() = updateList { it.copy(actionableItem = null, editableItem = it.actionableItem) }

    /** Rename starts editing the title of the item whose menu is open, as edit does. */
    fun onRenameClicked() = onEditClicked()

    /** Closes the item's menu; the Chat service has no copy of a conversation to make. */
    fun onDuplicateClicked() = updateList { it.copy(actionableItem = null) }

    fun onTitleChanged(title: String) {
        val item = takeItem { it.editableItem } ?: return
        scope.launch { UpdateItemStateContinuation(this@ConversationController, item, title) }
    }

    fun onTogglePinClicked() {
        val item = takeItem { it.actionableItem } ?: return
        scope.launch { ToggleSuspend(this@ConversationController, item.historyItem, !item.historyItem.isPinned) }
    }

    /** Fetches the item's share link and hands it on; a failed fetch shares nothing. */
    fun onShareClicked() {
        val list = state.value as? HistoryListState ?: return
        val item = list.actionableItem ?: return
        updateList { it.copy(actionableItem = null) }
        scope.launch {
            val link = store.shareLink(item.historyItem.id)
            if (link is result.Success) EmitItemContinuation(this@ConversationController, item, link.value)
        }
    }

    fun onDeleteClicked() {
        val item = takeItem { it.actionableItem } ?: return
        scope.launch { RefreshSuspend(this@ConversationController, item.historyItem.id) }
    }

    fun removeItem(items: List<HistoryItemState>, id: String): List<HistoryItemState> =
        items.filterNot { it.historyItem.id == id }

    /** Clears the actionable and editable item and marks the chosen one loading; null when none is chosen. */
    private fun takeItem(pick: (HistoryListState) -> HistoryItemState?): HistoryItemState? {
        val list = state.value as? HistoryListState ?: return null
        val item = pick(list) ?: return null
        updateList {
            it.copy(
                items = it.items.map { e -> if (e.historyItem.id == item.historyItem.id) e.copy(isLoading = true) else e },
                actionableItem = null,
                editableItem = null,
            )
        }
        return item
    }

    private fun updateList(transform: (HistoryListState) -> HistoryListState) =
        state.update { if (it is HistoryListState) transform(it) else it }

    override fun onDestroy() = scope.cancel()
}
