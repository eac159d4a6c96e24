/*
 * Draws a fixed drawable icon at 48dp with 4dp padding, centered horizontally, as
 * animated-visibility content inside a column.
 */
package app.voice

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.icons.AppIcon
import icons.ImageIconResource

/**
 * Content of an AnimatedVisibility placed inside a Column: a 48dp icon,
 * centered horizontally in the column.
 */
@Composable
fun AnimatedVisibilityScope.AnimatedVisibilityIcon(columnScope: ColumnScope) {
    // The function's receiver is the animated-visibility scope, so the column scope is passed in
    // and entered here to make the column-only align modifier available.
    with(columnScope) {
        AppIcon(
            ImageIconResource(2131231018, false),
            null,
            Modifier
                .padding(4.dp)
                .size(48.dp)
                .align(Alignment.CenterHorizontally),
        )
    }
}
