package W

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.material3.InputChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** An attachment as D1_2.I draws it (SwitchedFunction2 case 8); no member is read. */
class AttachmentModel

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object AttachmentRow {
    /** A row of Material 3 input chips, one per attachment in [attachments]; tapping one hands it to [onRemove] (SwitchedFunction2 case 9). */
    @JvmStatic fun AttachmentListContent(changed: Int, composer: Composer, modifier: Modifier, attachments: Set<*>, onRemove: Function1<*, *>) =
        (@Composable {
            Row(modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (attachment in attachments) {
                    InputChip(selected = false, onClick = { (onRemove as (Any?) -> Any?)(attachment) }, label = { Text(attachment.toString()) })
                }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
}
