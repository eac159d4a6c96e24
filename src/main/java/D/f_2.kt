package D

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import attachments.AttachmentOption

/**
 * Merged list-content lambdas (LazyListScope) over a list and a callback, switching on kind: 3 the attachment sheet's
 * options (ComposeSupport.attachmentOptionsGrid), one item each: its label, with its badge under it when it has one;
 * tapping it hands the option to the callback.
 */
class f_2(
    @JvmField val items: Any?,
    @JvmField val kind: Int,
    @JvmField val callback: Any?,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?) {
        when (kind) {
            else -> {
                val onOptionClick = callback as Function1<Any?, Unit>
                (scope as LazyListScope).items(items as List<AttachmentOption>) { option ->
                    Column(Modifier.clickable { onOptionClick(option) }.padding(8.dp)) {
                        Text(option.label, style = MaterialTheme.typography.labelLarge)
                        option.badge?.let { Text(it, style = MaterialTheme.typography.labelSmall) }
                    }
                }
            }
        }
    }
}
