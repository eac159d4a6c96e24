package androidx.glance.appwidget.protobuf

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.transition.AnimatedSharedScope

/**
 * v: an answer's items in a row (ListContent), written from its call: one grey tile an item naming it, the selected
 * one ([selected], else the one at [selectedIndex]) outlined; a tap hands (index, item) to [onItemClick]; [padded]
 * pads the row. Guess: [compact] draws smaller tiles.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun v(scope: AnimatedSharedScope, items: List<Any?>, padded: Boolean, selected: Any?, selectedIndex: Int, key: Any?,
      onItemClick: (Int, Any?) -> Unit, compact: Boolean) {
    Row(if (padded) Modifier.padding(16.dp) else Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items.forEachIndexed { index, item ->
            val isSelected = if (selected != null) item == selected else index == selectedIndex
            Box(
                Modifier.size(if (compact) 64.dp else 96.dp).background(Color.LightGray)
                    .then(if (isSelected) Modifier.border(2.dp, Color.DarkGray) else Modifier)
                    .clickable { onItemClick(index, item) },
            ) { Text(item.toString(), maxLines = 2) }
        }
    }
}
