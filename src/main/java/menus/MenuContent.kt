package menus

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.ui.compose.inComposer

/** A dropdown menu's items: each item's label; a tap runs it and closes the menu. */
object MenuContent {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun Items(scope: ColumnScope, items: List<*>, onDismiss: () -> Unit, composer: Composer, changed: Int) = inComposer(composer) {
        items.forEach { item ->
            val entry = item as? MenuItem
            DropdownMenuItem({ Text((entry?.label ?: item).toString()) }, { entry?.onClick?.invoke(); onDismiss() })
        }
    }
}
