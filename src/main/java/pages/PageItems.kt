package pages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import model.PageItem

/** A page's [items] in a column [spacing] dp apart; a tapped item goes to [onItem]. */
@Composable
fun PageItems(items: List<PageItem>, onItem: (Any?) -> Unit, spacing: Float, modifier: Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
        items.forEach { item -> Text(item.text, Modifier.clickable { onItem(item) }) }
    }
}
