/*
 * Renders a horizontally scrolling strip with one gray 72 dp square for each entry of the state's
 * latestPhotos, spaced 8 dp apart. Each square carries its photo's uri as its accessibility
 * description, and a tap passes that photo object to the event callback.
 */
package app.localgallery

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.video.model.LocalGalleryState

/** The gallery strip: the device's latest photos in a row, each told by its URI; a tapped photo goes to [onEvent]. */
@Composable
fun ErrorBanner(state: LocalGalleryState, onEvent: (Any) -> Unit, modifier: Modifier?) {
    // A null modifier falls back to the bare Modifier.
    LazyRow(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Keying by uri ties each square to its photo when the list changes order. Two photos
        // sharing one uri would give duplicate keys, which LazyRow rejects.
        items(state.latestPhotos, key = { it.uri }) { photo ->
            Box(Modifier.size(72.dp).background(Color.Gray).semantics { contentDescription = photo.uri }.clickable { onEvent(photo) })
        }
    }
}
