/*
 * Builds one video list row per index: the renderer looks the item up in its list, then VideoRow
 * lays out an optional dot and the item's label in a full-width tappable row.
 */
package app.ui.gallery

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.inComposer
import app.video.model.VideoItem

/**
 * A video list's row (BranchingLambda kind 1's item content, index by index): the video's prompt, a dot before it
 * when [showDot], and a tap that hands the video on to [onOpenVideo].
 */
class ItemRenderer(
    private val items: List<*>,
    private val showDot: Boolean,
    private val onOpenVideo: (Any?) -> Any?,
) : (Any?, Any?, Composer, Int) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Composer, changed: Int): Any? {
        // The index arrives untyped and must be an Int within the list's bounds, or the cast or
        // the lookup throws.
        val item = items[index as Int]
        inComposer(composer) { VideoRow(item, showDot, onOpenVideo) }
        return Unit
    }
}

@Composable
private fun VideoRow(item: Any?, showDot: Boolean, onOpenVideo: (Any?) -> Any?) {
    Row(Modifier.fillMaxWidth().clickable { onOpenVideo(item) }.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        // The dot is an 8 dp circle in the theme's primary colour, with 8 dp of space before the
        // text.
        if (showDot) Box(Modifier.padding(end = 8.dp).size(8.dp).background(MaterialTheme.colorScheme.primary, CircleShape))
        // A VideoItem shows its prompt, or its videoId when the prompt is null; any other item
        // shows its toString.
        Text((item as? VideoItem)?.let { it.prompt ?: it.videoId } ?: item.toString())
    }
}
