/*
 * Draws a drawable resource id as an icon through AppIcon, tinted with the current content colour.
 */
package app.ui.components

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.icons.AppIcon
import icons.ImageIconResource

/**
 * The tint follows whatever LocalContentColor the enclosing composable provides.
 */
object IconViews {
    /** The drawable [icon] in the content colour. */
    @Composable
    fun Icon(icon: Int, contentDescription: String?, modifier: Modifier) =
        AppIcon(ImageIconResource(icon, false), contentDescription, modifier, LocalContentColor.current)
}
