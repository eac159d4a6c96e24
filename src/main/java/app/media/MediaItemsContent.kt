package app.media

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.history.HistoryComponent
import app.history.HistoryGridContent
import app.history.HistoryListState
import app.history.ListItem
import app.history.OnMediaItemActionRequested
import app.history.OnMediaItemClicked
import app.history.OnMediaItemLongClicked
import app.ui.compose.inComposer
import kotlinx.collections.immutable.toImmutableList

/**
 * The history list's media section (LambdaDispatcher kind 12, [kind] 10): the loaded items ([state]) as the lazy
 * content HistoryGridContent kind 0 lays out; a tapped item sends OnMediaItemClicked, its menu OnMediaItemLongClicked,
 * its edit OnMediaItemActionRequested. Guess: a list of bounded height, as the section sits in the history's list.
 */
internal class MediaItemsContent(
    @JvmField val state: HistoryListState,
    @JvmField val actions: HistoryComponent,
    @JvmField val onAction: (Any?) -> Any?,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val items = state.items.map { ListItem(it.historyItem, false, true, it.isLoading) }.toImmutableList()
        val grid = HistoryGridContent(
            items, Oc.u(""), { id -> actions.onEvent(OnMediaItemClicked(items.first { it.historyItem.a == id })) },
            { id -> actions.onEvent(OnMediaItemLongClicked(id as ImageRef)) }, true, { actions.onEvent(OnMediaItemActionRequested) },
        )
        inComposer(composer as Composer) {
            LazyColumn(Modifier.heightIn(max = 360.dp)) { grid.invoke(this) }
        }
        return Unit
    }
}
