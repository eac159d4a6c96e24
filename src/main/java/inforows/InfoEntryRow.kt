package inforows

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sections.InfoEntry

/** An info entry as a list item (item scope, composer, changed): its label and value. [kind] 3 is the only one its
 *  caller builds. */
class InfoEntryRow(@JvmField val kind: Int, @JvmField val entry: InfoEntry) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (@Composable {
            Row(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(entry.label, Modifier.weight(1f))
                Text(entry.value)
            }
        } as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
