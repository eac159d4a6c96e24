package selection

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.compose.inComposer

/** A row of choices (ComposableDispatcher kind 3): a chip for each item in [items], selected while in [selected]; a tap hands the item on. */
object SelectionContent {
    @JvmStatic fun SelectionGrid(scope: RowScope, items: MutableState<*>, selected: Set<*>, onToggle: (Any?) -> Any?, modifier: Modifier?, composer: Composer, changed: Int) =
        inComposer(composer) {
            (items.value as? List<*>).orEmpty().forEach { item ->
                FilterChip(item in selected, { onToggle(item) }, { Text(item.toString()) }, with(scope) { (modifier ?: Modifier).weight(1f) })
            }
        }
}
