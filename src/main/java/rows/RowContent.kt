/*
 * Fills a lazy list with one tile per pending attachment. The set is copied to a list in its
 * iteration order, and each item is keyed by its uri string so tiles keep their state as others
 * are removed.
 */
package rows

import ai.x.grok.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import media.FileUri

/** kind 10: AttachmentRow's items, one 120 dp tile a pending attachment (keyed by its uri) showing its file name; a tap
 *  on the tile's remove mark hands the uri to [onRemove]. */
class RowContent(val kind: Int, val uris: Set<FileUri>, val onRemove: (FileUri) -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(uris.toList(), key = { it.value }) { uri -> AttachmentTile(uri, onRemove) }
    }
}

@Composable
private fun AttachmentTile(uri: FileUri, onRemove: (FileUri) -> Unit) {
    Box(Modifier.size(120.dp).background(Color.LightGray, RoundedCornerShape(12.dp))) {
        Text(uri.value.substringAfterLast('/'), Modifier.align(Alignment.Center).padding(8.dp))
        val remove = stringResource(R.string.chat_input_remove_attachment)
        // The string resource gives the bare ✕ mark a content description for screen readers; a
        // tap hands this tile's uri to onRemove.
        Text("✕", Modifier.align(Alignment.TopEnd).clickable { onRemove(uri) }.semantics { contentDescription = remove }.padding(8.dp))
    }
}
