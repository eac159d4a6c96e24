package app.ui.effects

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.theme.AppTheme

/**
 * A video's cover shown until its first frame: the image at [artUrl] (or [artUri]). No image loader draws in the
 * build, so the cover is a plain placeholder in the theme's muted colour.
 */
@Composable
fun CoverArt(artUrl: String?, artUri: String?, modifier: Modifier, contentScale: ContentScale) {
    Box(modifier.background(AppTheme.colors.muted))
}
