package components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.ui.compose.inComposer
import attachment.ItemAttachment

/** The app's text field and an item's attachment preview, in their compiled argument order. */
object AppComponents {
    /**
     * An outlined text field over [value] (bit n of [defaults]: the n-th argument keeps its default): [label] and
     * [placeholder] are its slots, [maxLines] and [minLines] its height (1 line: a single line).
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun TextInput(value: String, onValueChange: (String) -> Unit, modifier: Modifier?, readOnly: Boolean, isError: Boolean,
                             textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, maxLines: Int,
                             minLines: Int, a12: Any?, a13: Any?, a14: Any?, a15: Any?, composer: Composer, changed: Int, changed1: Int,
                             defaults: Int) = inComposer(composer) {
        val lines = if (defaults and 1024 != 0 || maxLines <= 0) Int.MAX_VALUE else maxLines
        OutlinedTextField(
            value, onValueChange, modifier ?: Modifier, readOnly = defaults and 8 == 0 && readOnly,
            label = (label as? @Composable () -> Unit), placeholder = (placeholder as? @Composable () -> Unit),
            isError = defaults and 16 == 0 && isError, singleLine = lines == 1, maxLines = lines,
            minLines = if (defaults and 2048 != 0 || minLines <= 0) 1 else minLines,
        )
    }

    /** An attachment's name; a tap hands ("open", attachment) to [onEvent]. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun AttachmentPreview(attachment: ItemAttachment, onEvent: Function2<*, *, *>, modifier: Modifier?, composer: Composer, changed: Int) =
        inComposer(composer) {
            Column(modifier ?: Modifier) {
                TextButton({ (onEvent as (Any?, Any?) -> Unit)("open", attachment) }) { Text(attachment.name) }
            }
        }
}
