package menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.icons.AppIcon
import icons.ImageIconResource
import kotlinx.collections.immutable.ImmutableList

/** One row of an action list: its label, its icon (none when null) and what a tap does. */
data class MenuItem(val label: String, val icon: ImageIconResource?, val onClick: () -> Unit)

/** A vertical list of actions under a header, one row each. */
object ActionMenuList {
    @Composable
    fun Content(items: ImmutableList<MenuItem>, modifier: Modifier = Modifier, header: @Composable () -> Unit = {}) {
        Column(modifier) {
            header()
            for (item in items) {
                Row(
                    Modifier.fillMaxWidth().clickable(onClick = item.onClick).padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    item.icon?.let { AppIcon(it, null) }
                    Text(item.label)
                }
            }
        }
    }
}
