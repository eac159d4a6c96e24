package support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import galleries.GalleryState

/** A gallery panel (SwitchedComposableLambda's last case): one row an item (a tap hands it to [onSelect]); close runs [onClose] (label a placeholder). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun GalleryPanel(state: GalleryState, modifier: Modifier, onClose: () -> Any?, onSelect: (Any?) -> Any?, composer: Composer, changed: Int) =
    (@Composable {
        Column(modifier) {
            state.items.forEach { item -> Text(item.toString(), Modifier.clickable { onSelect(item) }) }
            Text("Close", Modifier.clickable { onClose() })
        }
    } as (Composer, Int) -> Unit)(composer, 0)
