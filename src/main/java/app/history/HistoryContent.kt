package app.history

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.media.ImageRef
import kotlinx.collections.immutable.toImmutableList

/**
 * The history's lists as the menu's home page shows them: under its header, the pinned conversations, a
 * divider, then the rest (the header, divider and footer are HistoryItemContent's), each row drawn by
 * [HistoryItemRow]; a click opens the conversation, its menu button opens its menu, reaching the end of
 * the list asks for the next page, and the footer follows the last page.
 */
@Composable
fun HistoryContent(history: HistoryComponent, modifier: Modifier) {
    val pinned = history.pinnedItems.collectAsState().value
    val rest = history.items.collectAsState().value
    val editing = history.loadingState.collectAsState().value.isEditing
    LazyColumn(modifier) {
        item { HistoryItemContent.HEADER.invoke(this, currentComposer, 0) }
        rows(pinned, editing, { history.onEvent(OnPinnedItemClicked(it as ImageRef)) }, { history.onEvent(OnPinnedItemMenuClicked(it as ImageRef)) }, history)
        if ((pinned as? HistoryListState)?.items.orEmpty().isNotEmpty()) item { HistoryItemContent.DIVIDER.invoke(this, currentComposer, 0) }
        rows(rest, editing, { history.onEvent(OnItemClicked(it as ImageRef)) }, { history.onEvent(OnItemMenuClicked(it as ImageRef)) }, history)
        if ((rest as? HistoryListState)?.cursor != null) item { LaunchedEffect((rest as HistoryListState).items.size) { history.onEvent(OnItemsEndReached) } }
        else if ((rest as? HistoryListState)?.items.orEmpty().isNotEmpty()) item { HistoryItemContent.FOOTER.invoke(this, currentComposer, 0) }
    }
}

private fun LazyListScope.rows(list: CardModel, editing: Boolean, onSelect: (Any?) -> Unit, onMenu: (Any?) -> Unit, history: HistoryComponent) {
    val items = (list as? HistoryListState)?.items.orEmpty().map { ListItem(it.historyItem, editing, true, it.isLoading) }.toImmutableList()
    val row = HistoryItemRow(items, null, onSelect, onMenu, { history.onEvent(OnItemDeleteRequested) }, { history.onEvent(OnItemEditRequested) })
    items(items.size, key = { (items[it] as ListItem).historyItem.a.b_3 }) { index -> row.invoke(this, index, currentComposer, 0) }
}
