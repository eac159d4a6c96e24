package app.ui.effects

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.ui.image.MediaImage

/**
 * A video's cover shown until its first frame: the image at [artUrl] (or [artUri]).
 */
@Composable
fun CoverArt(artUrl: String?, artUri: String?, modifier: Modifier, contentScale: ContentScale) {
    MediaImage(artUrl ?: artUri, null, modifier, contentScale)
}
