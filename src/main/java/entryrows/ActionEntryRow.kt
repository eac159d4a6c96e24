package entryrows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sections.ActionEntry

/** An action entry as a list item (item scope, composer, changed): its label; a tap hands its id and the entry to
 *  [onAction]. [kind] 1 is the only one its caller builds. */
class ActionEntryRow(@JvmField val onAction: (Any?, Any?) -> Any?, @JvmField val entry: ActionEntry, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (@Composable {
            Text(entry.label, Modifier.fillMaxWidth().clickable { onAction(entry.id, entry) }.padding(16.dp))
        } as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
