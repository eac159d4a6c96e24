package W

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** An attachment as D1_2.I draws it (SwitchedFunction2 case 8); no member is read. */
class AttachmentModel

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object AttachmentRow {
    /** The input's pending attachments (SwitchedFunction2 case 9): attachment.AttachmentRow; tapping one's remove mark
     *  hands it to [onRemove]. */
    @JvmStatic fun AttachmentListContent(changed: Int, composer: Composer, modifier: Modifier, attachments: Set<*>, onRemove: Function1<*, *>) =
        (@Composable {
            attachment.AttachmentRow(attachments as Set<media.FileUri>, modifier, onRemove as (media.FileUri) -> Unit)
        } as (Composer, Int) -> Unit)(composer, 0)
}
