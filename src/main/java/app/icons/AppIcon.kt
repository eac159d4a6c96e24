package app.icons

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import icons.ImageIconResource

/**
 * Draws [icon], the drawable its id names. The drawables are placeholder art, each in its own colours (they tell the
 * icons and their states apart), so [tint] is not applied.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun AppIcon(icon: ImageIconResource, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) {
    val mirrored = icon.autoMirrored && LocalLayoutDirection.current == LayoutDirection.Rtl
    Icon(painterResource(icon.id), contentDescription, if (mirrored) modifier.scale(-1f, 1f) else modifier, Color.Unspecified)
}
