/*
 * Draws a filter bar. Each item becomes a chip in a padded row, and tapping a chip passes that
 * item to onChange; there is also a plain divider and a header read from a string resource. Each
 * function draws its content inside the given Composer through inComposer, so callers pass the
 * composer in rather than calling these as composables.
 */
package filters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.inComposer

/** A filtered list's chips (one a filter; a tap hands the filter on), its divider and its results header. */
object FilterComposables {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun FilterChips(changed: Int, composer: Composer, modifier: Modifier, onChange: (Any?) -> Unit, items: List<*>) = inComposer(composer) {
        Row(modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Chips are always drawn unselected and labelled with toString(), so a null item shows
            // as "null".
            items.forEach { item -> FilterChip(false, { onChange(item) }, { Text(item.toString()) }) }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun FilterDivider(modifier: Modifier, composer: Composer, changed: Int, defaults: Int) = inComposer(composer) { HorizontalDivider(modifier) }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun ResultsHeader(modifier: Modifier, composer: Composer, changed: Int) = inComposer(composer) {
        Text(androidx.compose.ui.res.stringResource(ai.x.grok.R.string.filter_results), modifier.padding(16.dp))
    }
}
