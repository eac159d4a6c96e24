package app.items

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.header.headerRow
import app.history.HistoryFilter
import app.ui.compose.inComposer

// The item contents LambdaDispatcher's lazy lists and grids add (kinds 3, 12, 13): composable lambdas over the item
// scope, its index where there are several, the composer and the changed flags. Guess: each item shows its text.

/** A grid cell (kind 3): the item's text, bold while [selection] holds it; a tap selects it and hands it on. */
class GridItemContent(
    @JvmField val items: List<*>,
    @JvmField val onAction: (Any?) -> Any?,
    @JvmField val selection: MutableState<*>,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[index as Int]
        inComposer(composer as Composer) {
            Text(
                item.toString(),
                Modifier.clickable { onAction(item) }.padding(8.dp),
                fontWeight = if (selection.value == item) FontWeight.Bold else null,
            )
        }
        return Unit
    }
}

/** The history list's header (kind 12): the filter's label; a tap hands the filter on. */
class HeaderItemContent(@JvmField val kind: Int, @JvmField val onAction: (Any?) -> Any?, @JvmField val filter: HistoryFilter) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        headerRow(filter.label, { onAction(filter) }, composer as Composer)
        return Unit
    }
}

/** A list row (kind 13): the item's text, bold when it is [selectedId]; a tap and a long tap's action hand it on. */
class ListItemContent(
    @JvmField val items: List<*>,
    @JvmField val selectedId: String,
    @JvmField val onAction: (Any?) -> Any?,
    @JvmField val onSecondaryAction: (Any?) -> Any?,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[index as Int]
        inComposer(composer as Composer) {
            Row(Modifier.fillMaxWidth().combinedClickable(onLongClick = { onSecondaryAction(item) }) { onAction(item) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
                Text(item.toString(), fontWeight = if (item.toString() == selectedId) FontWeight.Bold else null)
            }
        }
        return Unit
    }
}
