/*
 * Draws a titled section of entries as one Material 3 column, invoking the composable body
 * directly with the caller's composer.
 */
package sectionviews

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import sections.EntryItem

object SectionViews {
    /** A section: its title and subtitle over its entries (name, detail, tags). */
    @JvmStatic
    fun section(title: String, subtitle: String?, items: List<EntryItem>, modifier: Modifier?, composer: Composer, changed: Int) {
        (@Composable {
            // A null modifier falls back to the empty Modifier.
            Column(modifier ?: Modifier) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
                // Each entry takes one to three rows: its name, then its detail and tags when
                // present.
                items.forEach { item ->
                    Text(item.name)
                    item.detail?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                    // Tags a and b show as a · b; an empty tag list adds no row.
                    if (item.tags.isNotEmpty()) Text(item.tags.joinToString(" · "), style = MaterialTheme.typography.labelSmall)
                }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
