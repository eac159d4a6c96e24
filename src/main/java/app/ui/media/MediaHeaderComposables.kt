package app.ui.media

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.collapsingheader.CollapsingHeaderScaffoldScope
import app.collapsingheader.CollapsingHeaderScope
import app.feed.MediaFeedState
import app.header.HeaderConfig
import app.theme.ThemeConfig
import app.ui.image.MediaImage
import app.video.model.MainMedia

/*
 * The media page's collapsing header, written plainly in Material 3 from CollapsingHeaderContent's calls: the
 * scaffold's body, the backdrop behind the header and the bar over it. No file shows their drawing.
 */

/** The scaffold's body: the media's prompt and display mode; tapping it runs [onScrollToTop] (the feed back to its top). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun CollapsingHeaderScaffoldScope.MediaScaffoldContent(
    themeConfig: ThemeConfig,
    mainMedia: MainMedia,
    headerConfig: HeaderConfig,
    onMediaEvent: (Any) -> Unit,
    onHeaderEvent: (Any) -> Unit,
    modifier: Modifier?,
    onScrollToTop: () -> Unit,
) {
    Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
        Text(mainMedia.imageWithPrompt.prompt, style = MaterialTheme.typography.bodyLarge)
        if (headerConfig.showCyriVelBanner) {
            Text("Upgrade", style = MaterialTheme.typography.labelLarge)
        }
        TextButton(onClick = onScrollToTop) { Text(headerConfig.displayMode.name) }
    }
}

/** The backdrop behind the header: the media's image in a square frame, described by its URL. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun MediaHeaderBackdrop(
    themeConfig: ThemeConfig,
    mainMedia: MainMedia,
    headerConfig: HeaderConfig,
    isSettled: Boolean,
    onMediaEvent: (Any) -> Unit,
    onHeaderEvent: (Any) -> Unit,
    modifier: Modifier,
    feedState: MediaFeedState,
) {
    val url = mainMedia.imageWithPrompt.image.url
    MediaImage(url, url, modifier.fillMaxWidth().aspectRatio(1f), ContentScale.Crop)
}

/** The bar over the header: the media's display mode, dimmed while the header is partly collapsed. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun CollapsingHeaderScope.MediaHeaderBar(
    themeConfig: ThemeConfig,
    feedState: MediaFeedState,
    isSettled: Boolean,
    mainMedia: MainMedia,
    onHeaderEvent: (Any) -> Unit,
    modifier: Modifier,
) {
    Row(modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            mainMedia.displayMode.name,
            color = if (isSettled) Color.Unspecified else Color.Gray,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}
