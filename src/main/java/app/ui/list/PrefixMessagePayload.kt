package app.ui.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.layout.PaddingValuesHolder
import app.list.CardListItem
import app.list.ListItem
import app.list.TextListItem
import app.ui.compose.ContentLambda

/**
 * A results list's composables, called with the composer as app/ui/compose/ContentLambda.kt calls them (written from
 * those calls: no file shows more of them).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object PrefixMessagePayload {
    /**
     * The list of [items] in [contentPadding], one row per item drawn by ContentLambda's row case; a row whose key is
     * the [query] is the selected one. A text row's tap hands [onClick] its item, a card's hands [onCardClick] its item.
     */
    @JvmStatic
    fun LayoutCapabilities(items: List<ListItem>, query: String, contentPadding: PaddingValuesHolder?, onClick: rf.c_2,
                           onCardClick: rf.c_2?, modifier: Modifier, composer: Composer, changed: Int) =
        (@Composable {
            val row = ContentLambda(items, query, onClick, onCardClick ?: {}, 2)
            LazyColumn(modifier, contentPadding = contentPadding ?: androidx.compose.foundation.layout.PaddingValues(0.dp)) {
                items(items.size, key = { items[it].key }) { index -> row.invoke(this as LazyItemScope, index, currentComposer, 0) }
            }
        } as (Composer, Int) -> Unit)(composer, 0)

    /** What an empty list shows: a line saying there are no results (a placeholder text). */
    @JvmStatic
    fun CardItem37Factory(modifier: Modifier, composer: Composer, changed: Int) =
        (@Composable {
            Box(modifier.padding(24.dp), contentAlignment = Alignment.Center) { Text("No results") }
        } as (Composer, Int) -> Unit)(composer, 0)

    /** A text row: its text, bold while [selected]; a tap hands [onClick] the item. */
    @JvmStatic
    fun BuildConfig5(item: TextListItem, selected: Boolean, onClick: rf.c_2, modifier: Modifier, composer: Composer, changed: Int) =
        (@Composable {
            Text(item.text, modifier.clickable { onClick(item) }.padding(horizontal = 16.dp, vertical = 12.dp),
                fontWeight = if (selected) FontWeight.Bold else null)
        } as (Composer, Int) -> Unit)(composer, 0)

    /** A card row: its title over its subtitle; a tap hands [onClick] the item. */
    @JvmStatic
    fun ItemComposable(item: CardListItem, onClick: rf.c_2?, modifier: Modifier, composer: Composer, changed: Int) =
        (@Composable {
            Card(modifier.padding(horizontal = 16.dp, vertical = 4.dp).clickable(enabled = onClick != null) { onClick?.invoke(item) }) {
                Column(Modifier.padding(12.dp)) {
                    Text(item.title, style = MaterialTheme.typography.titleSmall)
                    item.subtitle?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
}
