package app.ui.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.theme.AppTheme

/**
 * The image at [model] (its URL). No image loader draws in the build, so it is a plain placeholder in the theme's
 * muted colour, described by [contentDescription] when given.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun MediaImage(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    Box(modifier.background(AppTheme.colors.muted).semantics { if (contentDescription != null) this.contentDescription = contentDescription })
}
