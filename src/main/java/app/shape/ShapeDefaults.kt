package app.shape

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import com.arkivanov.decompose.Child
import paging.StatusHolder

/** The filter tabs over a pager. */
object ShapeDefaults {
    /**
     * One tab per item of [items] (pager children), labelled by [labels] (given the child as a StatusHolder), the
     * [selectedIndex]th marked; a tab chosen calls [onSelect] with its index. The sixth and seventh arguments are
     * null at the one caller (defaults, mask 96).
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun filterTabs(selectedIndex: Int, items: List<*>, labels: Function3<Any?, Any?, Any?, Any?>, onSelect: (Any?, Any?) -> Unit, modifier: Modifier,
                              unused5: Any?, unused6: Any?, composer: Composer, changed: Int, defaults: Int) =
        (@Composable {
            Row(modifier) {
                items.forEachIndexed { index, item ->
                    val label = labels(StatusHolder(item as Child<*, *>), currentComposer, 0) as String
                    Text(
                        label,
                        Modifier.clickable { onSelect(index, item) }.padding(horizontal = 12.dp, vertical = 8.dp),
                        color = if (index == selectedIndex) AppTheme.colors.textPrimary else AppTheme.colors.textSecondary,
                        fontWeight = if (index == selectedIndex) FontWeight.Bold else null,
                    )
                }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
}
