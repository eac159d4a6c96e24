/*
 * Draws a column with one row per item: a mark or a blank prefix, then the item's text. The body
 * runs directly on the caller's composer, and changed is ignored.
 */
package checks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A check list: each item of [items], marked with a check where [checked] holds it. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object ResponseChecks {
    @JvmStatic
    fun checkList(items: List<*>, checked: List<*>, modifier: Modifier?, composer: Composer, changed: Int) =
        (@Composable {
            // A null modifier falls back to the plain Modifier.
            Column(modifier ?: Modifier) {
                items.forEach { item ->
                    Row {
                        // Membership uses equals and scans checked once per item, so an item that
                        // appears twice in items gets two rows.
                        Text(if (item in checked) "\u2713 " else "  ")
                        Text(item.toString())
                    }
                }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
}
