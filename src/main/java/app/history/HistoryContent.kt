package app.history

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.media.ImageRef
import app.nav2.LambdaDispatcher
import app.ui5.ComposeSupport
import kotlinx.collections.immutable.toImmutableList

/**
 * The history's lists as the menu's home page shows them: under its header, the filter header (its media filter shows
 * the media section, LambdaDispatcher kind 12), the pinned conversations, a
 * divider, then the rest (the header, divider and footer are HistoryItemContent's), each row drawn by
 * [HistoryItemRow]; a click opens the conversation, its menu button opens its menu, reaching the end of
 * the list asks for the next page, and the footer follows the last page. The open menu (the list's actionable item)
 * is a dropdown at its row offering rename, pin (unpin on a pinned row), share and delete; a tap outside it clears
 * the actionable item (the duplicate request, which does only that). The item being renamed (the editable item)
 * is drawn as its title field, whose done hands on the new title.
 */
@Composable
fun HistoryContent(history: HistoryComponent, modifier: Modifier) {
    val pinned = history.pinnedItems.collectAsState().value
    val rest = history.items.collectAsState().value
    val editing = history.loadingState.collectAsState().value.isEditing
    val media = history.mediaItems.collectAsState().value
    var mediaPicked by remember { mutableStateOf(false) }
    LazyColumn(modifier) {
        item { HistoryItemContent.HEADER.invoke(this, currentComposer, 0) }
        // The filter header; with the media filter picked, the media section under it (LambdaDispatcher kind 12).
        LambdaDispatcher(if (mediaPicked) media else HistoryEmpty, { picked: Any? -> if (picked is HistoryFilter) mediaPicked = !mediaPicked }, HistoryFilter("Media"), history, 12).invoke(this)
        rows(pinned, editing, { history.onEvent(OnPinnedItemClicked(it as ImageRef)) }, { history.onEvent(OnPinnedItemMenuClicked(it as ImageRef)) }, history,
            listOf("Rename" to OnPinnedItemEditRequested, "Unpin" to OnPinnedItemUnpinRequested, "Share" to OnPinnedItemShareRequested, "Delete" to OnPinnedItemDeleteRequested),
            OnPinnedItemSwapRequested, ::OnPinnedItemTitleChanged)
        if ((pinned as? HistoryListState)?.items.orEmpty().isNotEmpty()) item { HistoryItemContent.DIVIDER.invoke(this, currentComposer, 0) }
        rows(rest, editing, { history.onEvent(OnItemClicked(it as ImageRef)) }, { history.onEvent(OnItemMenuClicked(it as ImageRef)) }, history,
            listOf("Rename" to OnItemEditRequested, "Pin" to OnItemPinRequested, "Share" to OnItemShareRequested, "Delete" to OnItemDeleteRequested),
            OnItemDuplicateRequested, ::OnItemTitleChanged)
        if ((rest as? HistoryListState)?.cursor != null) item { LaunchedEffect((rest as HistoryListState).items.size) { history.onEvent(OnItemsEndReached) } }
        else if ((rest as? HistoryListState)?.items.orEmpty().isNotEmpty()) item { HistoryItemContent.FOOTER.invoke(this, currentComposer, 0) }
    }
}

private fun LazyListScope.rows(
    list: CardModel, editing: Boolean, onSelect: (Any?) -> Unit, onMenu: (Any?) -> Unit, history: HistoryComponent,
    choices: List<Pair<String, HistoryEvent>>, dismiss: HistoryEvent, retitle: (String) -> HistoryEvent,
) {
    val state = list as? HistoryListState
    val items = state?.items.orEmpty().map { ListItem(it.historyItem, editing, true, it.isLoading) }.toImmutableList()
    val row = HistoryItemRow(items, null, onSelect, onMenu, { history.onEvent(choices.toMap().getValue("Delete")) }, { history.onEvent(choices.toMap().getValue("Rename")) })
    items(items.size, key = { (items[it] as ListItem).historyItem.a.b_3 }) { index ->
        val item = items[index] as ListItem
        if (state?.editableItem?.historyItem == item.historyItem) {
            var title by remember { mutableStateOf(item.title) }
            ComposeSupport.TextEntry(title, { title = it as String }, { history.onEvent(retitle(title)) }, Modifier, currentComposer, 0)
        } else Box {
            row.invoke(this@items, index, currentComposer, 0)
            DropdownMenu(state?.actionableItem?.historyItem == item.historyItem, { history.onEvent(dismiss) }) {
                choices.forEach { (label, event) -> DropdownMenuItem({ Text(label) }, { history.onEvent(event) }) }
            }
        }
    }
}
