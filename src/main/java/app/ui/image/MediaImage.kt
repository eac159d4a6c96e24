package app.ui.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import app.theme.AppTheme
import coil3.compose.AsyncImage

/**
 * The image at [model] (its URL), drawn through coil, described by [contentDescription] when given; the theme's muted
 * colour fills its frame while it loads, or when it can't be loaded.
 */
@Composable
fun MediaImage(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    val frame = ColorPainter(AppTheme.colors.muted)
    AsyncImage(model, contentDescription, modifier, placeholder = frame, error = frame, fallback = frame, contentScale = contentScale)
}
