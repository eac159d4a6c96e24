package app.media

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.history.HistoryComponent
import app.history.HistoryListState
import app.ui.compose.inComposer

/**
 * The history list's loaded items as one list item (LambdaDispatcher kind 12, [kind] 10): each item's title; a tap
 * hands the item's id on. [state] is the loaded page. Guess: a row a title.
 */
internal class MediaItemsContent(
    @JvmField val state: HistoryListState,
    @JvmField val actions: HistoryComponent,
    @JvmField val onAction: (Any?) -> Any?,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val items = state.items
        inComposer(composer as Composer) {
            Column {
                for (item in items) {
                    Text(
                        item.historyItem.title,
                        Modifier.fillMaxWidth().clickable { onAction(item.historyItem.id) }.padding(horizontal = 16.dp, vertical = 12.dp),
                    )
                }
            }
        }
        return Unit
    }
}
