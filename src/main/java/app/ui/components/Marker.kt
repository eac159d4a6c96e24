/*
 * Draws a small filled dot in the theme's accent colour.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import app.theme.AppTheme

/** A small round marker in the accent colour. */
@Composable
fun Marker(modifier: Modifier = Modifier) {
    // The caller's modifier is applied before the 8 dp size, and the background paints a circle
    // filling that box.
    Box(modifier.size(8.dp).background(AppTheme.colors.accent, CircleShape))
}
