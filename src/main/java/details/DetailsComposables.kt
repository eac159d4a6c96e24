/*
 * Draws an item's details as a padded column of clickable texts, primary entries above a divider
 * and secondary ones below. Each tap passes the item and the tapped entry to onEvent.
 */
package details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.inComposer

/** An item's details panel: its primary entries, a divider, its secondary ones; a tap hands (item, entry) on. */
object DetailsComposables {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun DetailsPanel(primary: List<*>, secondary: List<*>, item: Any?, onEvent: Function2<*, *, *>, modifier: Modifier?,
                                composer: Composer, changed: Int) = inComposer(composer) {
        // A null modifier falls back to a bare Modifier, and 16 dp of padding is added on all
        // sides.
        Column((modifier ?: Modifier).padding(16.dp)) {
            // Each entry is shown by its toString(), so an entry of any type can be listed.
            primary.forEach { entry -> Text(entry.toString(), Modifier.clickable { (onEvent as (Any?, Any?) -> Unit)(item, entry) }) }
            HorizontalDivider()
            secondary.forEach { entry -> Text(entry.toString(), Modifier.clickable { (onEvent as (Any?, Any?) -> Unit)(item, entry) }) }
        }
    }
}
