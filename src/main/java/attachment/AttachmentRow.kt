/*
 * Shows the chosen attachments in a horizontal lazy row with a remove callback for each item, and
 * draws nothing when the set is empty.
 */
package attachment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import defaults.LazyInitializer
import kotlin.LazyThreadSafetyMode
import rows.RowContent
import uri.LocalContentUri

val lazyDefault = lazy(LazyThreadSafetyMode.NONE, LazyInitializer(1))

@Composable
fun AttachmentRow(
    uriList: Set<LocalContentUri>,
    modifier: Modifier,
    onRemoveAttachment: (LocalContentUri) -> Unit,
) {
    // Returning early means an empty set takes no space, instead of leaving a blank 136dp strip.
    if (uriList.isEmpty()) return
    LazyRow(
        modifier = modifier.fillMaxWidth(1f).height(136.dp),
        contentPadding = PaddingValues(8.dp, 8.dp, 8.dp, 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = remember(onRemoveAttachment, uriList) {
            // The row content is rebuilt only when onRemoveAttachment or uriList changes, so a
            // recomposition with equal inputs reuses the same content.
            RowContent(10, uriList, onRemoveAttachment)
        },
    )
}
