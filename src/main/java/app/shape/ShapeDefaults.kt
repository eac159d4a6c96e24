package app.shape

import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.tabs.TabSlotContent
import com.arkivanov.decompose.Child
import paging.StatusHolder

/** The filter tabs over a pager. */
object ShapeDefaults {
    /**
     * A tab row with one tab per item of [items] (pager children), labelled by [labels] (given the child as a
     * StatusHolder) and drawn by the tab pieces (TabSlotContent: the indicator under the [selectedIndex]th tab, a
     * one-line label); a tab chosen calls [onSelect] with its index. The sixth and seventh arguments are null at the
     * one caller (defaults, mask 96).
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun filterTabs(selectedIndex: Int, items: List<*>, labels: Function3<Any?, Any?, Any?, Any?>, onSelect: (Any?, Any?) -> Unit, modifier: Modifier,
                              unused5: Any?, unused6: Any?, composer: Composer, changed: Int, defaults: Int) =
        (@Composable {
            PrimaryTabRow(selectedIndex, modifier, containerColor = Color.Transparent, indicator = { TabSlotContent(selectedIndex, 0).invoke(this) }, divider = {}) {
                items.forEachIndexed { index, item ->
                    val label = labels(StatusHolder(item as Child<*, *>), currentComposer, 0) as String
                    Tab(index == selectedIndex, { onSelect(index, item) }, text = { TabSlotContent(1, 1).invoke(label) })
                }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
}
